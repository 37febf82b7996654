package com.valnedor.stand;

public class AppConstants {

    /**
     * The label (user tag) list, read by LabelModellmpl.
     */
    public static final String LABEL = "https://sys.example/app/usertag/v1.0/list";
}
