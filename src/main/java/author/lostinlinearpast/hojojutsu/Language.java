package author.lostinlinearpast.hojojutsu;

// The languages the mod generates translations for.
public enum Language {
    EN_US("en_us"),
    ZH_CN("zh_cn"),
    VI_VN("vi_vn");

    private final String localeCode;

    Language(String localeCode) {
        this.localeCode = localeCode;
    }

    public String getLocaleCode() {
        return localeCode;
    }
}
