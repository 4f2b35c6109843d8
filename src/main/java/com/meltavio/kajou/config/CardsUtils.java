/*
 * Maps a card title to its artwork: an asset URL for the card image and a drawable id for the
 * content header. Exact titles are tried first, then lowercase substring tests in a fixed order
 * where the first match wins. Titles that match nothing give "" or -1, so callers must check for
 * those values.
 */
package com.meltavio.kajou.config;

import com.meltavio.kajou.R;

public class CardsUtils {


    /**
     * The switch compares whole titles and is case-sensitive, so "Réussir son BAC L" misses the
     * "Bac L" case and falls through to the substring checks below. A null title throws at the
     * switch. The asset paths keep their spaces unencoded.
     */
    public static String getImageCarteFileName(String title) {
        String result = "";
        switch (title){
            case "Réussir son BAC S" :
                result = "file:///android_asset/images/image_carte/BAC S.png";
                break;
            case "Réussir son Bac L" :
                result = "file:///android_asset/images/image_carte/BAC L.png";
                break;
            case "UVS OFFLINE CAMPUS" :
                result = "file:///android_asset/images/image_carte/UVS.png";
                break;
            case "Réussir son BFEM" :
                result = "file:///android_asset/images/image_carte/BFEM.png";
                break;
            case "Entreprenariat" :
                result = "file:///android_asset/images/image_carte/Entrepreneuriat.png";
                break;
            case "Orientation" :
                result = "file:///android_asset/images/image_carte/Orientation.png";
                break;
            case "CAMPUS AFD" :
                result = "file:///android_asset/images/image_carte/AFD Campus.png";
                break;


        }

        // These checks run only when no exact title matched. Order matters: a title containing
        // both "agribusiness" and "artisanat" gets the agribusiness image, because that test comes
        // first. Lowercasing uses the default locale.
        if(result.isEmpty()){
            if(title.toLowerCase().contains("bonjour france")){
                result = "file:///android_asset/images/image_carte/cse_bonjour_france.png";
            }else if(title.toLowerCase().contains("bonjour belgique")){
                result = "file:///android_asset/images/image_carte/bonjour_belgique_card.png";
            }else if(title.toLowerCase().contains("marketing digital et entrepreneu")){
                result = "file:///android_asset/images/image_carte/growacademy.png";
            }else if(title.toLowerCase().contains("entrepreneuriat & éducation financière") || title.toLowerCase().contains("entrepreneuriat et éducation financière")){
                result = "file:///android_asset/images/image_carte/cse_entrepreneuriat_educ.png";
            }else if(title.toLowerCase().contains("agribusiness") || title.toLowerCase().contains("agrobusiness")){
                result = "file:///android_asset/images/image_carte/cse_agribusiness.png";
            }else if(title.toLowerCase().contains("artisanat")){
                result = "file:///android_asset/images/image_carte/cse_artisanat.png";
            }else if(title.toLowerCase().contains("lectromécanique bts") || title.toLowerCase().contains("alimentaire cap") || title.toLowerCase().contains("cuisine cap") || title.toLowerCase().contains("cap électricien") || title.toLowerCase().contains("bep électricien") || title.toLowerCase().contains("habillement") || title.toLowerCase().contains("cgea")){
                result = "file:///android_asset/images/image_carte/ejang.png";
            }else if(title.toLowerCase().contains("employabilité des jeunes au burundi")){
                result = "file:///android_asset/images/image_carte/bouton_aju_eurocom.png";
            }
        }

        return result;
    }


    /**
     * Matches on lowercase substrings in a fixed order, and any title containing "réussir son bac
     * l" gets the Bac L header. It returns -1 when nothing matches, which is not a valid drawable,
     * so callers must check before using it; a null title throws.
     */
    public static int getImageHeaderCMS(String title) {
        int result = -1;
        if(title.toLowerCase().contains("réussir son bac l")){
            result = R.drawable.header_reussir_bacl;
        }else if(title.toLowerCase().contains("réussir son bac s")){
            result = R.drawable.header_reussir_bacs;
        }else if(title.toLowerCase().contains("réussir son bfem")){
            result = R.drawable.header_bfem;
        }else if(title.toLowerCase().contains("entrepreneuriat & éducation financière") || title.toLowerCase().contains("entrepreneuriat et éducation financière")){
            result = R.drawable.header_entrep;
        }else if(title.toLowerCase().contains("agribusiness") || title.toLowerCase().contains("agrobusiness")){
            result = R.drawable.header_agribusiness;
        }else if(title.toLowerCase().contains("artisanat")){
            result = R.drawable.header_artisanat_masterclass;
        }
        return result;
    }
}
