/*
 * Builds HTML link and script tags from resource paths, one tag for each path.
 */
package com.valsafen.android.internal.util;

import java.util.List;

public class HtmlTemplateUtil {
    public static String style(String path) {
        return "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + path +"\"/>";
    }

    public static String script(String path) {
        return "<script src=\"" + path + "\"></script>";
    }

    /**
     * Each tag is followed by a newline, so two paths give two lines; an empty list yields an
     * empty string.
     */
    public static String styles(List<String> paths) {
        String result = "";
        for (String path : paths) {
            result += style(path) +"\n";
        }
        return result;
    }

    public static String scripts(List<String> paths) {
        String result = "";
        for (String path : paths) {
            result += script(path) + "\n";
        }
        return result;
    }
}
