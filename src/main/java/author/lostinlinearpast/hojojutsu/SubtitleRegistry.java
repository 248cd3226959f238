/*
 * Builds one shared list of localisation entries that pairs the mod's items, blocks, curios slot
 * identifiers, sounds and extra language keys with Chinese and English text, and gives the colour
 * variants Vietnamese text as well. populateEntries empties the list and refills it in a fixed
 * sequence: fixed items first, then the per-colour item families, then bondage machine blocks,
 * curios slots, sounds, and finally the LangKeys entries through addExtraEntries. The list is
 * public and static, so other code reads whatever the latest rebuild left in it. soundSubtitleKey
 * separately forms a subtitle key string for a sound event and does not touch the list.
 */
package author.lostinlinearpast.hojojutsu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public class SubtitleRegistry {
    /**
     * The wildcard element type lets one list hold entries keyed by items, blocks, sound events
     * and plain strings together. The list stays empty until populateEntries has run at least
     * once.
     */
    public static final List<SubtitleEntry<?>> entries = new ArrayList<>();
    private static final String TRANSLATION_PREFIX = "translation.hojojutsu";
    private static final String COMMAND_SUFFIX = ".command";
    private static final String SUPER_LEAD_ROPE_SUFFIX = ".super_lead_rope";

    // Rebuilds the list of translated names for items, blocks, curios slots and sounds.
    public static void populateEntries() {
        // Clearing first makes the method safe to call again: a second call rebuilds the list
        // instead of doubling every entry. The LangKeys entries appended at the end are likewise
        // added only once per rebuild.
        entries.clear();
        // Each fixed entry calls get() on its holder at this moment, so the method depends on
        // every holder being able to return its object when it is called. These entries use the
        // three-argument form, with Chinese and English text only.
        entries.add(new SubtitleEntry<>(BondageItems.colorMarkItem.get(), "颜色标记", "Color mark"));
        entries.add(new SubtitleEntry<>(BondageItems.dynamicItem.get(), "动态物品", "Dynamic item"));
        entries.add(new SubtitleEntry<>(BondageItems.authorItem.get(), "示例作者", "Example Author"));
        entries.add(new SubtitleEntry<>(BondageItems.dataCopierItem.get(), "样式复制器", "Data copier"));
        entries.add(new SubtitleEntry<>(BondageItems.steelKeyItem.get(), "普通钥匙", "Steel key"));
        entries.add(new SubtitleEntry<>(BondageItems.collarKeyItem.get(), "项圈钥匙", "Collar key"));
        entries.add(new SubtitleEntry<>(BondageItems.earplugsItem.get(), "耳罩", "Earplug"));
        entries.add(new SubtitleEntry<>(BondageItems.mittensItem.get(), "手套", "Mittens"));
        entries.add(new SubtitleEntry<>(BondageItems.clothesItem.get(), "自定义衣物", "Custom clothes"));
        entries.add(new SubtitleEntry<>(BondageItems.glassesItem.get(), "眼镜", "Glasses"));
        entries.add(new SubtitleEntry<>(BondageItems.collarItem.get(), "项圈", "Collar"));
        entries.add(new SubtitleEntry<>(BondageItems.blueCatCollarItem.get(), "蓝色猫猫项圈", "Blue cat collar"));
        entries.add(new SubtitleEntry<>(BondageItems.handcuffsItem.get(), "手铐", "Handcuffs"));
        entries.add(new SubtitleEntry<>(BondageItems.armbinderItem.get(), "单手套", "Armbinder"));
        entries.add(new SubtitleEntry<>(BondageItems.latexSackItem.get(), "乳胶袋", "Latex sack"));
        entries.add(new SubtitleEntry<>(BondageItems.chainItem.get(), "锁链", "Chain"));
        entries.add(new SubtitleEntry<>(BondageItems.straitjacketItem.get(), "拘束衣", "Straitjacket"));
        entries.add(new SubtitleEntry<>(BondageItems.wrapItem.get(), "绷带", "Wrap"));
        entries.add(new SubtitleEntry<>(BondageItems.vineSeedItem.get(), "藤蔓", "Vine seed"));
        entries.add(new SubtitleEntry<>(BondageItems.ribbonItem.get(), "丝带", "Ribbon"));
        entries.add(new SubtitleEntry<>(BondageItems.webItem.get(), "丝网", "Web"));
        entries.add(new SubtitleEntry<>(BondageItems.beamCuffsItem.get(), "激光手铐", "Beam cuffs"));
        entries.add(new SubtitleEntry<>(BondageItems.leatherStrapsItem.get(), "皮带", "Leather straps"));
        entries.add(new SubtitleEntry<>(BondageItems.medicalStrapsItem.get(), "医用绳带", "Medical straps"));
        entries.add(new SubtitleEntry<>(BondageItems.slimeItem.get(), "史莱姆黏液", "Slime"));
        entries.add(new SubtitleEntry<>(BondageItems.cautionDuctTapeItem.get(), "警示胶带", "Caution duct tape"));
        entries.add(new SubtitleEntry<>(BondageItems.clearDuctTapeItem.get(), "透明胶带", "Clear duct tape"));
        entries.add(new SubtitleEntry<>(BondageItems.lightPinkShibariItem.get(), "淡粉色日式绳索", "Light pink shibari"));
        entries.add(new SubtitleEntry<>(BondageItems.lightPinkRopesItem.get(), "淡粉色绳索", "Light pink ropes"));
        entries.add(new SubtitleEntry<>(BondageItems.cautionDuctTapeGagItem.get(), "警示胶带堵嘴", "Caution duct tape gag"));
        entries.add(new SubtitleEntry<>(BondageItems.clearDuctTapeGagItem.get(), "透明胶带堵嘴", "Clear duct tape gag"));
        entries.add(new SubtitleEntry<>(BondageItems.chainGagItem.get(), "锁链口塞", "Chain gag"));
        entries.add(new SubtitleEntry<>(BondageItems.panelGagItem.get(), "棍子口塞", "Panel gag"));
        entries.add(new SubtitleEntry<>(BondageItems.latexGagItem.get(), "乳胶口塞", "Latex gag"));
        entries.add(new SubtitleEntry<>(BondageItems.wrapGagItem.get(), "绷带口塞", "Wrap gag"));
        entries.add(new SubtitleEntry<>(BondageItems.ribbonGagItem.get(), "丝带口塞", "Ribbon gag"));
        entries.add(new SubtitleEntry<>(BondageItems.tubeGagItem.get(), "插管口塞", "Tube gag"));
        entries.add(new SubtitleEntry<>(BondageItems.vineGagItem.get(), "藤蔓口塞", "Vine gag"));
        entries.add(new SubtitleEntry<>(BondageItems.slimeGagItem.get(), "黏液口塞", "Slime gag"));
        entries.add(new SubtitleEntry<>(BondageItems.biteGagItem.get(), "口枷", "Bite gag"));
        entries.add(new SubtitleEntry<>(BondageItems.webGagItem.get(), "网线口塞", "Web gag"));
        entries.add(new SubtitleEntry<>(BondageItems.beamPanelGagItem.get(), "激光口塞", "Beam panel gag"));
        entries.add(new SubtitleEntry<>(BondageItems.baguetteGagItem.get(), "法棍口塞", "Baguette gag"));
        entries.add(new SubtitleEntry<>(BondageItems.spongeGagItem.get(), "海绵口塞", "Sponge gag"));
        entries.add(new SubtitleEntry<>(BondageItems.medicalGagItem.get(), "医用面罩", "Medical gag"));
        entries.add(new SubtitleEntry<>(BondageItems.latexHoodItem.get(), "乳胶头套", "Latex hood"));
        entries.add(new SubtitleEntry<>(BondageItems.maskedPanelGagItem.get(), "面罩棍子口塞", "Masked panel gag"));
        entries.add(new SubtitleEntry<>(BondageItems.woolHoodItem.get(), "羊毛头套", "Wool hood"));
        // Colour families build their names by concatenation. For each key in the map, the
        // colour's Chinese name is placed before a Chinese noun and its English name before an
        // English suffix, so a key whose English name were "Red" would give "Red ropes". A
        // Vietnamese name is built the same way and passed as a fourth argument. Each map adds
        // exactly as many entries as it has keys, in that map's own iteration order.
        BondageItems.ropesByColor.forEach((key, registryObject) ->
                entries.add(new SubtitleEntry<>(registryObject.get(), key.getChineseName() + "绳索", key.getEnglishName() + " ropes", key.getVietnameseName() + " dây trói"))
        );
        BondageItems.shibariByColor.forEach((key, registryObject) ->
                entries.add(new SubtitleEntry<>(registryObject.get(), key.getChineseName() + "日式绳索", key.getEnglishName() + " shibari", key.getVietnameseName() + " dây trói kiểu Nhật Bản"))
        );
        BondageItems.ductTapeByColor.forEach((key, registryObject) ->
                entries.add(new SubtitleEntry<>(registryObject.get(), key.getChineseName() + "胶带", key.getEnglishName() + " duct tape", key.getVietnameseName() + " băng keo"))
        );
        // Strap ball gags and plain ball gags come from two separate maps. A colour present in
        // both maps therefore yields two entries whose text differs only in the suffix.
        BondageItems.ballGagStrapByColor.forEach((key, registryObject) ->
                entries.add(new SubtitleEntry<>(registryObject.get(), key.getChineseName() + "马具口球", key.getEnglishName() + " ball gag strap", key.getVietnameseName() + " dây bịt miệng bằng bóng"))
        );
        BondageItems.ballGagByColor.forEach((key, registryObject) ->
                entries.add(new SubtitleEntry<>(registryObject.get(), key.getChineseName() + "口球", key.getEnglishName() + " ball gag", key.getVietnameseName() + " bịt miệng bằng bóng"))
        );
        BondageItems.ropesGagByColor.forEach((key, registryObject) ->
                entries.add(new SubtitleEntry<>(registryObject.get(), key.getChineseName() + "绳索口塞", key.getEnglishName() + " ropes gag", key.getVietnameseName() + " bịt miệng bằng dây"))
        );
        BondageItems.clothGagByColor.forEach((key, registryObject) ->
                entries.add(new SubtitleEntry<>(registryObject.get(), key.getChineseName() + "堵嘴布条", key.getEnglishName() + " cloth gag", key.getVietnameseName() + " bịt miệng bằng vải"))
        );
        BondageItems.ductTapeGagByColor.forEach((key, registryObject) ->
                entries.add(new SubtitleEntry<>(registryObject.get(), key.getChineseName() + "封嘴胶带", key.getEnglishName() + " duct tape gag", key.getVietnameseName() + " bịt miệng bằng băng keo"))
        );
        BondageItems.cleaveGagByColor.forEach((key, registryObject) ->
                entries.add(new SubtitleEntry<>(registryObject.get(), key.getChineseName() + "勒嘴布条", key.getEnglishName() + " cleave gag", key.getVietnameseName() + " bịt miệng kiểu thắt chặt"))
        );
        BondageItems.clothBlindfoldByColor.forEach((key, registryObject) ->
                entries.add(new SubtitleEntry<>(registryObject.get(), key.getChineseName() + "蒙眼布条", key.getEnglishName() + " cloth blindfold", key.getVietnameseName() + " bịt mắt bằng vải"))
        );
        BondageItems.blindfoldMaskByColor.forEach((key, registryObject) ->
                entries.add(new SubtitleEntry<>(registryObject.get(), key.getChineseName() + "眼罩", key.getEnglishName() + " blindfold mask", key.getVietnameseName() + " bịt mắt dây đeo"))
        );

        // Blocks go through the same entry constructor as items. The machine map's keys expose the
        // same three name getters, so each machine gets Chinese, English and Vietnamese text built
        // in the same way as the colour families.
        BondageMachineBlocks.bondageMachines.forEach((key, registryObject) ->
                entries.add(new SubtitleEntry<>(registryObject.get(), key.getChineseName() + "束缚器", key.getEnglishName() + " bondage machine", key.getVietnameseName() + " máy trói"))
        );
        // Curios slot entries are keyed by a plain string rather than a registry object, which is
        // why the String type argument is written out. The key is "curios.identifier." followed by
        // the slot name, so a slot name of "gag" would give "curios.identifier.gag". The English
        // text here is lowercase, unlike the item names.
        entries.add(new SubtitleEntry<String>("curios.identifier." + RestraintType.BINDS.getSlotName(), "主束缚", "binds"));
        entries.add(new SubtitleEntry<String>("curios.identifier." + RestraintType.BLINDFOLD.getSlotName(), "眼罩", "blindfold"));
        entries.add(new SubtitleEntry<String>("curios.identifier." + RestraintType.CLOTHES.getSlotName(), "自定义衣服", "custom clothes"));
        entries.add(new SubtitleEntry<String>("curios.identifier." + RestraintType.COLLAR.getSlotName(), "项圈", "collar"));
        entries.add(new SubtitleEntry<String>("curios.identifier." + RestraintType.EARPLUGS.getSlotName(), "耳罩", "earplugs"));
        entries.add(new SubtitleEntry<String>("curios.identifier." + RestraintType.GAG.getSlotName(), "口塞", "gag"));
        entries.add(new SubtitleEntry<String>("curios.identifier." + RestraintType.GLOVE.getSlotName(), "手套", "glove"));

        // Sound events are resolved through get() just like items, so the same timing dependency
        // applies. They use the two-language form.
        entries.add(new SubtitleEntry<>(ModSounds.collarLocked.get(), "项圈上锁声", "Collar Locked"));
        entries.add(new SubtitleEntry<>(ModSounds.collarUnlocked.get(), "项圈解锁声", "Collar Unlocked"));
        entries.add(new SubtitleEntry<>(ModSounds.collarWorn.get(), "项圈穿戴声", "Collar Worn"));
        entries.add(new SubtitleEntry<>(ModSounds.shocked.get(), "电击声", "Shocked"));
        entries.add(new SubtitleEntry<>(ModSounds.shockerDing.get(), "电击开启声", "Shocker Ding"));
        entries.add(new SubtitleEntry<>(ModSounds.sticky.get(), "粘黏声", "Sticky"));
        entries.add(new SubtitleEntry<>(ModSounds.ductTaped.get(), "胶带声", "Duct Taped"));
        entries.add(new SubtitleEntry<>(ModSounds.slapped.get(), "拍打声", "Slapped"));
        entries.add(new SubtitleEntry<>(ModSounds.whipped.get(), "鞭打声", "Whipped"));
        entries.add(new SubtitleEntry<>(ModSounds.chained.get(), "锁链声", "Chained"));
        entries.add(new SubtitleEntry<>(ModSounds.slimed.get(), "黏液声", "Slimed"));
        entries.add(new SubtitleEntry<>(ModSounds.vined.get(), "藤蔓声", "Vined"));
        // Runs last, so the LangKeys entries follow every built-in entry and are added again on
        // each rebuild after the clear.
        addExtraEntries();
    }

    // Appends the entry held by every LangKeys constant.
    private static void addExtraEntries() {
        // Adds each constant's existing entry object rather than a new one, so every rebuild puts
        // the same objects back into the list. Their order follows the order that getAll returns.
        for (LangKeys key : LangKeys.getAll()) {
            entries.add(key.entry);
        }
    }

    /**
     * Builds the key by appending, to "subtitle.hojojutsu.sound.", the string that m_135815_
     * returns on the result of m_11660_ for the given event. It reads nothing from entries, so it
     * gives the same result whether or not populateEntries has run.
     */
    public static String soundSubtitleKey(SoundEvent soundEvent) {
        return "subtitle.hojojutsu.sound." + soundEvent.m_11660_().m_135815_();
    }
}
