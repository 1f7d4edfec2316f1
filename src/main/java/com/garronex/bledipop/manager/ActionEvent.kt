/*
 * Enumerates user actions as an action name, a screen name and an optional position, grouped by
 * the area of the app they belong to.
 */
package com.garronex.bledipop.manager

/**
 * nameScreen is blank for the navigation-bar and menu entries, and position is null wherever no
 * particular control or bar is named.
 */
enum class ActionEvent(val nameAction: String, val nameScreen: String, val position: String?) {
    /**
     * These navigation-bar entries share an empty screen and the navigation_bar position, so only
     * nameAction tells them apart.
     */
    AU_MENU("au_menu", "", "navigation_bar"),
    CUISINONS("cuisinons", "", "navigation_bar"),
    NOS_CONSEILS("nos_conseils", "", "navigation_bar"),
    ECHANGEONS("echangeons", "", "navigation_bar"),
    PLUS("plus", "", "navigation_bar"),
    LISTE_INGREDIENTS("liste_des_ingredients", "", "navigation_bar"),
    TOUS_NOS_PRODUITS("tous_nos_produits", "", "navigation_bar"),
    NOS_ACTUALITES("nos_actualites", "", "navigation_bar"),
    PRAMETRES_VIE_PRIVEE("parametres_vie_privee", "", "navigation_bar"),
    RECETTES_FAVORITES("vos_recettes_favorites", "", "navigation_bar"),
    ECONOMISEZ("economisez", "", "navigation_bar"),

    //ONBOARDING INSCRIPTION
    AJOUTER_ENFANT_REGISTER("ajouter_un_enfant", "inscription_etape1", null),
    SUPPRIMER_CE_PROFIL("supprimer_ce_profil","inscription_etape1",null),
    /**
     * The two parent choices share action screen inscription_etape2 and are told apart both by
     * nameAction and by the button named in position.
     */
    SELECTION_MAMAN("selection_maman","inscription_etape2", "bouton_maman"),
    SELECTION_PAPA("selection_papa","inscription_etape2", "bouton_papa"),
    COCHE_OPTIN_NEWSLETTER("coche_optin_newsletter","inscription_etape3",null),
    DECOCHE_OPTIN_NEWSLETTER("decoche_optin_newsletter","inscription_etape3",null),
    INSCRIPTION_CONFIRMATION("inscription_confirmation","inscription_etape3", "bouton_suivant"),

    //ONBOARDING ACTIVATION NOTIFICATION
    PASSER_NOTIFICATIONS("passer_notifications", "notifications", null),
    JACTIVE_NOTIFICATIONS("jactive_notifications", "notifications", null),

    //ONBOARDING ETC...
    NON_PAS_ENCORE("non_pas_encore","ou_en_est_bebe", null),
    OUI_JAI_COMMENCE("oui_jai_commence","ou_en_est_bebe", null),
    CEST_DEJA_TERMINER("cest_deja_termine","ou_en_est_bebe", null),

    CEST_PARTI("cest_parti","etes_vous_bien_equipe", null),

    /**
     * The week-choice entries all share the choix_semaine screen and differ only in their action
     * strings.
     */
    SEMAINE_1_2("semaines_1_2_legumes","choix_semaine",null),
    SEMAINE_3_4("semaines_3_4_fruits","choix_semaine",null),
    SEMAINE_5_8("semaines_5_6_7_8_fruits_legumes","choix_semaine",null),
    A_PARTIR_DE_6_MOIS("a_partir_6_mois_viandes_poissons_oeufs","choix_semaine", null),

    // MOVING TO CUISINONS
    MENU_RECETTE_MAISON("menu_recette_maison","", null),
    MENU_VIGNETTE_PRODUIT("menu_vignette_produit","", null),
    /**
     * Unlike most entries, these names end in an underscore; the enum stores only this fixed text.
     */
    RECETTE_DU_JOUR("recette_","menu_du_jour", null),
    METTRE_A_JOUR_LISTE_INGREDIENT("mettre_a_jour","liste_des_ingredients", null),
    DECOUVRIR_PRODUIT("decouvrir_produit_", "fiche_recette_" , null),

    //FICHE DE FAÇON ANALOGUE ENTRE LES 5 DIFFERENTS POINT (action et nameScreen)
    LISTE_RECETTES("liste_recettes_","cuisinons",null),
    APPELEZ_NOUS("appelez_nous","echangeons",null),
    EN_SAVOIR_PLUS_CHAT("en_savoir_plus","chat",null),
    SWIPE_ADVICE("swipe","nos_conseils",null),
    PLUS_DINFOS("plus_dinfos","nos_conseils",null),

    //FIN MULTI-FICHE
    MON_PROFIL("mon_profil","mon_espace",null),
    MON_PROGRAMME_BLEDICLUB("mon_programme_blediclub","mon_espace",null),
    MES_PREUVES_DACHATS("mes_preuves_achats","mon_espace",null),
    MA_BLEDIBOUTIQUE("ma_blediboutique","mon_espace",null),
    SUPPRIMER_COMPTE("je_supprime_mon_compte","mon_espace",null),
    ENREGISTRER_INFORMATION("jenregistre_mes_informations","mon_espace",null),
    /**
     * BACKGROUND names neither a screen nor a position.
     */
    BACKGROUND("mise_en_background","",null),

    //SEARCH
    SEARCH("recherche","cuisinons",null),

    //CONNEXION
    SOCIAL_LOGIN_FACEBOOK("social_login","connexion_email","facebook"),
    SOCIAL_LOGIN_GOOGLE("social_login","connexion_email","google"),
    /**
     * The product-sheet entries carry the literal screen text "to custom" rather than a screen
     * key, with fiche_produit as position.
     */
    FICHE_PRODUIT_BUY("acheter_ce_produit","to custom","fiche_produit"),
    FICHE_PRODUIT_ALL_REDUC("toutes_nos_reductions","to custom","fiche_produit"),

    //RATING
    NOTATION("notation", "", null);
}
