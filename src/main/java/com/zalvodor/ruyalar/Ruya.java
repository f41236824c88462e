/*
 * Holds a dream's title and description, read from one ruya row by DatabaseAccess.getRuya.
 */
package com.zalvodor.ruyalar;

public class Ruya {

    private String baslik;
    private String aciklama;

    public Ruya(String baslik, String aciklama) {
        this.baslik = baslik;
        this.aciklama = aciklama;
    }

    public String getBaslik() {
        return baslik;
    }

    public String getAciklama() {
        return aciklama;
    }
}
