/*
 * Builds HTML font-color fragments as plain strings and turns text into styled Spanned output with
 * Html.fromHtml; the color helpers' output can be passed to fillHtml or concatHtml before
 * rendering.
 */
package com.brarator.utils;

import android.text.Html;
import android.text.Spanned;

public class HtmlUtils {


    public static Spanned fillPlaceholderHtml(String text, String fillValue) {
        return fillHtml(text, fillValue, "%s");
    }

    public static Spanned fillHtml(String text, String fillValue, String replace) {
        // String.replace swaps every literal occurrence, e.g. "Pay %s now" filled with
        // redText("5") renders "Pay 5 now" with the 5 in red; inserted text is not escaped, so any
        // tags in it are parsed too.
        String targetText = text.replace(replace, fillValue);
        return Html.fromHtml(targetText);
    }

    public static String redText(String text) {
        String colorText = "<font color=\"" + "#ff0000" + "\">" + text + "</font>";
        return colorText;
    }


    public static Spanned concatHtml(String oneText, String twoText) {
        return Html.fromHtml(oneText + twoText);
    }

    public static String blackText(String text) {
        String colorText = "<font color=\"" + "#121212" + "\">" + text + "</font>";
        return colorText;
    }

    public static String colorFont(String text, String color) {
        String colorText = "<font color=\"" + color + "\">" + text + "</font>";
        return colorText;
    }

}
