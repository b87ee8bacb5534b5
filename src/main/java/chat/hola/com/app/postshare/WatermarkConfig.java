/*
 * Holds one shared string of comma-separated watermark parameters ending in a slash.
 */
package chat.hola.com.app.postshare;

public class WatermarkConfig {
    public static final String WATERMARK_CONFIG = "w_150,g_south_east,l_watermark:watermark.png/";
}
