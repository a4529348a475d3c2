package com.zenrotec.entities;

/**
 * 评价
 */
public class Score {
    // Names as the server spells them.
    private String SocreCnt;
    private String OrtherContent;

    /**
     * Numeric text, parsed with Float.parseFloat.
     */
    public String getSocreCnt() {
        return SocreCnt == null ? "0" : SocreCnt;
    }

    public String getOrtherContent() {
        return OrtherContent == null ? "" : OrtherContent;
    }
}
