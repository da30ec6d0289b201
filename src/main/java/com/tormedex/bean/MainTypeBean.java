/*
 * Gson target for the category JSON: each category holds a title and details, and each detail
 * holds a title and an optional subtitle.
 */
package com.tormedex.bean;

import java.util.ArrayList;

public class MainTypeBean {
    public ArrayList<Category> categories = new ArrayList<>();

    public static class Category {
        public String title;
        public ArrayList<Detail> details = new ArrayList<>();
    }

    public static class Detail {
        public String title;
        public String subTitle;
    }
}
