// Stand-in for Minecraft's Font: text metrics only (6 px a character, 9 px a line; CJK 9 px).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Font {
    public final int f_92710_ = 9;
    public int m_92895_(String s) {
        int w = 0;
        for (int i = 0; i < s.length(); i++) { char c = s.charAt(i); w += c < 0x2E80 ? (c == ' ' || c == 'i' || c == 'l' ? 4 : 6) : 9; }
        return w;
    }
    // Splits text into lines no wider than width, breaking at spaces where it can.
    public List<String> split(String text, int width) {
        List<String> out = new ArrayList<>();
        for (String para : text.split("\n", -1)) {
            String line = "";
            for (String word : para.split(" ")) {
                String cand = line.isEmpty() ? word : line + " " + word;
                if (m_92895_(cand) <= width || line.isEmpty() && m_92895_(word) <= width) { line = cand; continue; }
                if (!line.isEmpty()) out.add(line);
                line = word;
                while (m_92895_(line) > width && line.length() > 1) {
                    int k = line.length() - 1;
                    while (k > 1 && m_92895_(line.substring(0, k)) > width) k--;
                    out.add(line.substring(0, k)); line = line.substring(k);
                }
            }
            out.add(line);
        }
        return out;
    }
}
