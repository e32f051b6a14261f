/*
 * Parses numbers and colour strings, returning 0 instead of throwing on null, empty or malformed
 * input.
 */
package unnamed;

import android.graphics.Color;

public class ParseUtils {
    public static int parseIntOrZero(String number){
        int ret = 0;
        try {
            ret = Integer.parseInt(number);
        }catch (Exception e){

        }
        return ret;
    }
    public static float parseFloatOrZero(String number){
        float ret = 0;
        try {
            ret = Float.parseFloat(number);
        }catch (Exception e){

        }
        return ret;
    }
    public static int parseColorOrZero(String color){
        int ret = 0;
        // Only strings that start with '#' reach Color.parseColor, so a named colour such as "red"
        // also gives 0, which reads as fully transparent black.
        if(null != color && !color.isEmpty() && color.charAt(0) == '#'){
            try {
                ret = Color.parseColor(color);
            }catch (IllegalArgumentException e){
                ret = 0;
            }
        }
        return ret;
    }
}
