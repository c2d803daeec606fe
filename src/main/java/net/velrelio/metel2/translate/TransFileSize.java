/*
 * Formats a byte count with 1024-based units, from B up to GB.
 */
package net.velrelio.metel2.translate;

public class TransFileSize {
    public static String Long2String(long size, Integer fractionLength) {
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;

        if (size >= gb) {
            return String.format("%." + fractionLength + "f GB", (float) size / gb);
        } else if (size >= mb) {
            float f = (float) size / mb;
            // fractionLength is used only above 100 in the unit: 1572864 gives "1.5 MB", while
            // 157286400 with fractionLength 2 gives "150.00 MB".
            return String.format(f > 100 ? "%." + fractionLength + "f MB" : "%.1f MB", f);
        } else if (size >= kb) {
            float f = (float) size / kb;
            return String.format(f > 100 ? "%." + fractionLength + "f KB" : "%.1f KB", f);
        } else {
            return String.format("%d B", size);
        }
    }
}
