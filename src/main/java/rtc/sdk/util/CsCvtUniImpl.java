/*
 * Converts, mirrors, flips and rotates raw image byte buffers. It handles packed pixels of 3 or 4
 * bytes, one-byte grey, and a YUV 4:2:0 layout. That layout is a full luma plane of width*height
 * bytes followed by one interleaved two-byte chroma pair per 2x2 pixel block. Methods that take
 * caller buffers reject null and mismatched lengths first. Colour work then goes through
 * packedToYuv420 or yuv420ToPacked, picked by MatrixType, while packed-to-packed copies loop
 * inline. Geometry workers take a block size and start offset, so one routine moves luma bytes
 * from 0 and chroma pairs from width*height at half size, in place through swapBlocks.
 */
package rtc.sdk.util;

import java.util.Objects;

public class CsCvtUniImpl {
    /**
     * Shared instance; the constructor is private, so code outside the class reaches these methods
     * only through this field.
     */
    public static final CsCvtUniImpl instance = new CsCvtUniImpl();

    /**
     * Selects the per-pixel byte order used by packedToYuv420 and yuv420ToPacked; RGB and BGR
     * pixels take 3 bytes, RGBA pixels 4.
     */
    private enum MatrixType {
        RGB, //888
        BGR, //888
        RGBA //8888
    }


    private CsCvtUniImpl() {
    }

    /**
     * Mirrors a YUV 4:2:0 buffer left to right in place. Luma is mirrored byte by byte. The chroma
     * area is treated as height/2 rows of width/2 two-byte pairs, so each pair moves as a unit and
     * keeps its byte order.
     */
    private void mirrorYuv420(byte[] yuv, int width, int height) {
        Objects.requireNonNull(yuv, "input is null");

        int len = yuv.length;
        // Full luma plane plus half as much chroma, e.g. 4x2 needs 8 + 4 = 12 bytes.
        int expectedLen = width * height * 3 / 2;
        if (len != expectedLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }

        int offset = width * height;
        mirrorRows(yuv, width, height, 1, 0);
        mirrorRows(yuv, width / 2, height / 2, 2, offset);
    }

    /**
     * Mirrors a packed image of bpp bytes per pixel with no row padding. The length check runs
     * before the bpp check, so a bad bpp whose product does not match the length is reported as a
     * size error.
     */
    private void mirrorPacked(byte[] data, int width, int height, int bpp) {
        Objects.requireNonNull(data, "input is null");

        int len = data.length;
        int expectedLen = width * height * bpp;
        if (len != expectedLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }

        if (bpp < 1 || bpp > 4) {
            throw new IllegalArgumentException(
                    String.format("INVALID bpp,available value:1,2,3,4"));
        }

        mirrorRows(data, width, height, bpp, 0);
    }

    /**
     * Reverses the block order of each of height rows, where a block is factor bytes and a row is
     * width blocks, all starting at offset. xr is a row's first byte and yr the next row's first
     * byte, so yr - factor is the row's last block. For width 5 and factor 1 the swaps are 0<->4
     * and 1<->3, and the middle block stays.
     */
    private void mirrorRows(byte[] data, int width, int height, int factor, int offset) {
        int bg, bh, xr, yr;
        byte[] temp = new byte[factor];
        xr = 0;
        yr = xr + width * factor;
        for (int i = 0; i < height; i++) {
            bg = xr;
            bh = yr - factor;
            int endLoop = (width >> 1) * factor;
            for (int j = 0; j < endLoop; j += factor) {
                swapBlocks(data, bg + j + offset, bh - j + offset, factor, temp);
            }
            xr += width * factor;
            yr += width * factor;
        }
    }

    /**
     * Turns 3-byte pixels read with a row stride into packed 4-byte pixels, reversing the first
     * and third bytes and writing 0 as the fourth. Input bytes past width*3 in each row are
     * skipped, e.g. width 5 with stride 16 skips one byte per row.
     */
    private void bgrToRgba(byte[] bgr, int width, int height, int stride, byte[] rgba)
            throws NullPointerException, IllegalArgumentException {
        if (bgr == null || rgba == null) {
            throw new NullPointerException();
        }
        int commLen = width * 3;
        int expectedInLen = stride * height;
        int expectedOutLen = width * height * 4;
        if (stride < commLen || bgr.length != expectedInLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }
        if (rgba.length != expectedOutLen) {
            throw new IllegalArgumentException("INVALID OUTPUT SIZE");
        }

        int bgrRowIdx, rgbaRowIdx;
        bgrRowIdx = rgbaRowIdx = 0;
        for (int i = 0; i < height; i++) {
            // k counts pixels; j = k*3 is the input byte offset within the row and k*4 the output
            // one.
            for (int j = 0, k = 0; j < commLen; k++, j = k * 3) {
                int rgbai = rgbaRowIdx + k * 4;
                int bgri = bgrRowIdx + j;
                rgba[rgbai + 0] = bgr[bgri + 2];
                rgba[rgbai + 1] = bgr[bgri + 1];
                rgba[rgbai + 2] = bgr[bgri + 0];
                rgba[rgbai + 3] = 0;
            }

            bgrRowIdx += stride;
            rgbaRowIdx += width * 4;
        }
    }

    /**
     * Checks sizes, then encodes through packedToYuv420 with BGR order. The input is width*height
     * 3-byte pixels with no padding and the output width*height*3/2 bytes.
     */
    private void bgrToYuv420(byte[] bgr, int width, int height, byte[] yuv) {
        if (bgr == null || yuv == null) {
            throw new NullPointerException("input or output is null");
        }
        int expectedInLen = width * height * 3;
        int expectedOutLen = expectedInLen / 2;

        if (bgr.length != expectedInLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }
        if (yuv.length != expectedOutLen) {
            throw new IllegalArgumentException("INVALID OUTPUT SIZE");
        }
        // Even sizes keep every chroma pair inside the output: with width 3 and height 2 the
        // 9-byte output would need bytes 8 and 9 for pixel (2,0).
        if ((width & 0x1) != 0 || (height & 0x1) != 0) {
            throw new IllegalArgumentException("EVEN width and height required");
        }

        packedToYuv420(bgr, width, height, yuv, MatrixType.BGR);
    }

    /**
     * Writes one luma byte per pixel in raster order and, for every pixel, recomputes the chroma
     * pair of its 2x2 block at width*height + UPixelAddr. A block's pixels are visited top-left,
     * top-right, bottom-left, bottom-right, so the pair ends up holding the bottom-right pixel's
     * values. No lengths are checked here.
     */
    private void packedToYuv420(byte[] data, int width, int height, byte[] yuv, MatrixType type) {
        int R, G, B, Y, u, v;
        int UPixelAddr;
        int argbOffset = 0;
        int uvBaseAddr = width * height;
        int Ydst, Vdst, Udst;

        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // Chroma row j/2 spans width bytes (width/2 pairs) and i - i%2 rounds the column
                // down to its pair, e.g. width 8, pixel (3,5): 2*8 + 2 = 18.
                UPixelAddr = (j / 2) * width + i - i % 2;
                switch (type) {
                    case BGR -> {
                        B = data[(argbOffset * 3) + 0] & 0xFF;
                        G = data[(argbOffset * 3) + 1] & 0xFF;
                        R = data[(argbOffset * 3) + 2] & 0xFF;
                    }
                    case RGB -> {
                        R = data[(argbOffset * 3) + 0] & 0xFF;
                        G = data[(argbOffset * 3) + 1] & 0xFF;
                        B = data[(argbOffset * 3) + 2] & 0xFF;
                    }
                    // RGBA pixels are read 4 bytes apart and their fourth byte is ignored.
                    case RGBA -> {
                        R = data[(argbOffset * 4) + 0] & 0xFF;
                        G = data[(argbOffset * 4) + 1] & 0xFF;
                        B = data[(argbOffset * 4) + 2] & 0xFF;
                    }
                    default -> throw new IllegalArgumentException("INVALID source matrix type " + type);
                }
                // the formula of Y
                Y = ((77 * B) + (150 * G) + (29 * R)) >> 8;
                // the formula of U
                u = Math.max(0, Math.min(255, (((-44 * B) - (87 * G)) + (131 * R) >> 8) + 128));
                // the formula of V
                v = Math.max(0, Math.min(255, ((131 * B - (110 * G) - (21 * R)) >> 8) + 128));

                Ydst = argbOffset;
                // The pair's first byte, at Vdst, receives u and its second byte, at Udst,
                // receives v.
                Vdst = UPixelAddr + uvBaseAddr;
                Udst = Vdst + 1;
                yuv[Ydst] = (byte) Y;
                yuv[Vdst] = (byte) u;
                yuv[Udst] = (byte) v;
                // argbOffset counts pixels and serves both as the luma index and, times 3 or 4, as
                // the input pixel's byte position.
                argbOffset++;
            }
        }
    }

    /**
     * Flips a YUV 4:2:0 buffer upside down in place. It flips height luma rows of width bytes,
     * then height/2 chroma rows of width/2 two-byte pairs starting at width*height.
     */
    private void flipYuv420Vertical(byte[] yuv, int width, int height) {
        Objects.requireNonNull(yuv, "input is null");
        int len = yuv.length;
        int expectedLen = width * height * 3 / 2;
        if (len != expectedLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }

        int offset = width * height;
        flipRows(yuv, width, height, 1, 0);
        flipRows(yuv, width / 2, height / 2, 2, offset);
    }

    /**
     * Rotates a YUV 4:2:0 buffer in place by 90, 180 or 270. An angle of 0 returns after the size
     * check and any other angle throws. Luma and chroma are rotated separately by the same worker,
     * the chroma at half width and height with 2-byte blocks. After 90 or 270 the buffer holds
     * width rows of height luma bytes, so it is read with width and height exchanged.
     */
    private void rotateYuv420(byte[] yuv, int width, int height, int angle) {
        Objects.requireNonNull(yuv, "input is null");

        int len = yuv.length;
        int expectedLen = width * height * 3 / 2;
        if (len != expectedLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }
        if (angle == 0) {
            return;
        }
        int offset = width * height;
        switch (angle) {
            case 90 -> {
                rotate90Packed(yuv, width, height, 1, 0);
                rotate90Packed(yuv, width / 2, height / 2, 2, offset);
            }
            case 180 -> {
                rotate180Packed(yuv, width, height, 1, 0);
                rotate180Packed(yuv, width / 2, height / 2, 2, offset);
            }
            case 270 -> {
                rotate270Packed(yuv, width, height, 1, 0);
                rotate270Packed(yuv, width / 2, height / 2, 2, offset);
            }
            default -> throw new IllegalArgumentException(
                    String.format("INVALID angle,available value:0,90,180,270"));
        }
    }

    /**
     * Same angle handling for a packed image of bpp bytes per pixel without padding; the length
     * check runs before the bpp check.
     */
    private void rotatePacked(byte[] data, int width, int height, int bpp, int angle) {
        Objects.requireNonNull(data, "input is null");

        int len = data.length;
        int expectedLen = width * height * bpp;
        if (len != expectedLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }

        if (bpp < 1 || bpp > 4) {
            throw new IllegalArgumentException(
                    String.format("INVALID bpp,available value:1,2,3,4"));
        }

        if (angle == 0) {
            return;
        }
        switch (angle) {
            case 90 -> rotate90Packed(data, width, height, bpp, 0);
            case 180 -> rotate180Packed(data, width, height, bpp, 0);
            case 270 -> rotate270Packed(data, width, height, bpp, 0);
            default -> throw new IllegalArgumentException(
                    String.format("INVALID angle,available value:0,90,180,270"));
        }
    }

    /**
     * Copies 3-byte pixels from a strided input into packed output rows of width*3 bytes, swapping
     * the first and third bytes and keeping the middle one.
     */
    private void swapRgbBgr(byte[] rgb, int width, int height, int stride, byte[] bgr)
            throws NullPointerException, IllegalArgumentException {
        if (rgb == null || bgr == null) {
            throw new NullPointerException();
        }
        int commLen = width * 3;
        int expectedInLen = stride * height;
        int expectedOutLen = width * height * 3;
        if (stride < commLen || rgb.length != expectedInLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }
        if (bgr.length != expectedOutLen) {
            throw new IllegalArgumentException("INVALID OUTPUT SIZE");
        }

        int rgbRowIdx, bgrRowIdx;
        rgbRowIdx = bgrRowIdx = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < commLen; j += 3) {
                int rgbi = rgbRowIdx + j;
                int bgri = bgrRowIdx + j;
                bgr[bgri + 0] = rgb[rgbi + 2];
                bgr[bgri + 1] = rgb[rgbi + 1];
                bgr[bgri + 2] = rgb[rgbi + 0];
            }

            rgbRowIdx += stride;
            bgrRowIdx += commLen;
        }
    }

    /**
     * Checks sizes and decodes through yuv420ToPacked with BGR layout; the input length is
     * width*height*3 halved, e.g. 4x2 needs 12 input and 24 output bytes.
     */
    private void yuv420ToBgr(byte[] yuv, int width, int height, byte[] bgr) {
        if (yuv == null || bgr == null) {
            throw new NullPointerException("input or output is null");
        }
        int expectedOutLen = width * height * 3;
        int expectedInLen = expectedOutLen / 2;

        if (yuv.length != expectedInLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }
        if (bgr.length != expectedOutLen) {
            throw new IllegalArgumentException("INVALID OUTPUT SIZE");
        }
        yuv420ToPacked(yuv, width, height, bgr, MatrixType.BGR);
    }

    /**
     * Decodes each pixel from its own luma byte and the chroma pair of its 2x2 block, found as in
     * packedToYuv420. The pair's second byte drives r and g, its first drives b and g. A pair of
     * 128,128 leaves r, g and b equal to Y.
     */
    private void yuv420ToPacked(byte[] yuv, int width, int height, byte[] rgb, MatrixType type) {
        int Yi, UPixelAddr, VPixelAddr;
        int r, g, b;
        int argbOffset;
        int yWidth = width;
        int yHeight = height;
        int uvBaseAddr = yWidth * yHeight;

        Yi = 0;
        argbOffset = 0;
        for (int j = 0; j < yHeight; j++) {
            for (int i = 0; i < yWidth; i++) {
                UPixelAddr = (j / 2) * yWidth + i - i % 2;
                VPixelAddr = UPixelAddr + uvBaseAddr;
                // the formula of convert rgb from yuv
                r = (yuv[Yi] & 0xFF) + ((351 * ((yuv[VPixelAddr + 1] & 0xFF) - 128)) >> 8);
                g = (yuv[Yi] & 0xFF) - ((179 * ((yuv[VPixelAddr + 1] & 0xFF) - 128) + 86 * ((yuv[VPixelAddr] & 0xFF) - 128)) >> 8);
                b = (yuv[Yi] & 0xFF) + ((443 * ((yuv[VPixelAddr] & 0xFF) - 128)) >> 8);
                // Each channel is clamped to 0..255, e.g. Y 200 with second chroma byte 228 gives
                // r = 200 + (351*100 >> 8) = 337, stored as 255.
                if (r > 255) {
                    r = 255;
                } else if (r < 0) {
                    r = 0;
                }
                if (g > 255) {
                    g = 255;
                } else if (g < 0) {
                    g = 0;
                }
                if (b > 255) {
                    b = 255;
                } else if (b < 0) {
                    b = 0;
                }

                // RGB writes b, g, r; BGR writes r, g, b; RGBA writes b, g, r and a zero fourth
                // byte.
                switch (type) {
                    case RGB -> {
                        rgb[(argbOffset * 3) + 0] = (byte) b;
                        rgb[(argbOffset * 3) + 1] = (byte) g;
                        rgb[(argbOffset * 3) + 2] = (byte) r;
                    }
                    case BGR -> {
                        rgb[(argbOffset * 3) + 0] = (byte) r;
                        rgb[(argbOffset * 3) + 1] = (byte) g;
                        rgb[(argbOffset * 3) + 2] = (byte) b;
                    }
                    case RGBA -> {
                        rgb[(argbOffset * 4) + 0] = (byte) b;
                        rgb[(argbOffset * 4) + 1] = (byte) g;
                        rgb[(argbOffset * 4) + 2] = (byte) r;
                        rgb[(argbOffset * 4) + 3] = 0;
                    }
                    default -> throw new IllegalArgumentException("INVALID destination matrix type " + type);
                }

                argbOffset++;
                Yi++;
            }
        }
    }

    /**
     * Swaps the first and third bytes of each 3-byte pixel in place; bytes past width*3 in each
     * stride-long row stay untouched.
     */
    private void swapChannelsInPlace(byte[] data, int width, int height, int stride)
            throws NullPointerException, IllegalArgumentException {
        Objects.requireNonNull(data);

        int commLen = width * 3;
        int expectedLen = stride * height;

        if (stride < commLen || data.length != expectedLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }

        int rowIdx = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < commLen; j += 3) {
                int offset = rowIdx + j;
                byte temp = data[offset + 2];
                data[offset + 2] = data[offset + 0];
                data[offset + 0] = temp;
            }

            rowIdx += stride;
        }
    }

    /**
     * Rotates by 180 in place by swapping block j of a top row with block j from the end of the
     * matching bottom row, over (height+1)/2 row pairs. When the rows meet at an odd height's
     * middle, only half that row is swapped, so it is reversed once and not restored. Example
     * width 4, height 3, bpp 1: row 0 swaps 0<->11 through 3<->8, then the middle row swaps 4<->7
     * and 5<->6.
     */
    private void rotate180Packed(byte[] data, int width, int height, int bpp, int offset) {
        int bg, bh, xr, yr;
        byte[] temp = new byte[bpp];
        xr = 0;
        yr = (height - 1) * width * bpp;
        for (int i = 0; i < ((height + 1) >> 1); i++) {
            bg = xr;
            bh = yr + width * bpp - bpp;
            for (int j = 0; j < (xr == yr ? (width >> 1) * bpp : width * bpp); j += bpp) {
                swapBlocks(data, bg + j + offset, bh - j + offset, bpp, temp);
            }
            xr += width * bpp;
            yr -= width * bpp;
        }
    }

    /**
     * Reduces strided 3-byte pixels to one byte each, weighting the first byte 30, the second 150
     * and the third 76. The weights sum to 256, so 255,255,255 gives 255 and nothing exceeds it.
     */
    private void packedToGray(byte[] data, int width, int height, int stride, byte[] grey)
            throws NullPointerException, IllegalArgumentException {
        if (data == null || grey == null) {
            throw new NullPointerException();
        }
        int commLen = width * 3;
        int expectedInLen = stride * height;
        int expectedOutLen = width * height;
        if (stride < commLen || data.length != expectedInLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }
        if (grey.length != expectedOutLen) {
            throw new IllegalArgumentException("INVALID OUTPUT SIZE");
        }

        int dataRowIdx, greyRowIdx;
        greyRowIdx = dataRowIdx = 0;
        for (int i = 0; i < height; i++) {
            // k = j*3 is recomputed after j++, so it tracks pixel j's first byte.
            for (int j = 0, k = 0; j < width; j++, k = j * 3) {
                int R = data[dataRowIdx + k] & 0xFF;
                int G = data[dataRowIdx + k + 1] & 0xFF;
                int B = data[dataRowIdx + k + 2] & 0xFF;

                int Y = (R * 30 + G * 150 + B * 76) >> 8;
                grey[greyRowIdx + j] = (byte) Y;
            }

            dataRowIdx += stride;
            greyRowIdx += width;
        }
    }

    /**
     * Checks sizes and decodes through yuv420ToPacked with RGB layout into width*height*3 bytes.
     */
    private void yuv420ToRgb(byte[] yuv, int width, int height, byte[] rgb) {
        if (yuv == null || rgb == null) {
            throw new NullPointerException("input or output is null");
        }
        int expectedOutLen = width * height * 3;
        int expectedInLen = expectedOutLen / 2;

        if (yuv.length != expectedInLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }
        if (rgb.length != expectedOutLen) {
            throw new IllegalArgumentException("INVALID OUTPUT SIZE");
        }
        yuv420ToPacked(yuv, width, height, rgb, MatrixType.RGB);
    }

    /**
     * Checks sizes and decodes through yuv420ToPacked with RGBA layout into width*height*4 bytes.
     */
    private void yuv420ToRgba(byte[] yuv, int width, int height, byte[] rgba) {
        if (yuv == null || rgba == null) {
            throw new NullPointerException("input or output is null");
        }
        int expectedInLen = width * height * 3 / 2;
        int expectedOutLen = width * height * 4;

        if (yuv.length != expectedInLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }
        if (rgba.length != expectedOutLen) {
            throw new IllegalArgumentException("INVALID OUTPUT SIZE");
        }
        yuv420ToPacked(yuv, width, height, rgba, MatrixType.RGBA);
    }

    /**
     * Flips a packed image of bpp bytes per pixel upside down in place; the length check runs
     * before the bpp check.
     */
    private void flipPackedVertical(byte[] data, int width, int height, int bpp) {
        Objects.requireNonNull(data, "input is null");

        int len = data.length;
        int expectedLen = width * height * bpp;
        if (len != expectedLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }

        if (bpp < 1 || bpp > 4) {
            throw new IllegalArgumentException(
                    String.format("INVALID bpp,available value:1,2,3,4"));
        }

        flipRows(data, width, height, bpp, 0);
    }

    /**
     * Rotates by 270 in place as a permutation. Output index m = i*height + j takes the block from
     * input row j, column width-1-i, so the result has width rows of height blocks. Example width
     * 3, height 2: m = 0 takes input index 2.
     */
    private void rotate270Packed(byte[] data, int width, int height, int bpp, int offset) {
        byte[] temp = new byte[bpp];
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int lastCol = width - 1;
                int colN = lastCol - i;
                int rowN = j;

                int m, m2;
                // follow the permutation cycle until its smallest index is reached
                while (true) {
                    m = i * height + j;
                    m2 = rowN * width + colN;

                    // An m2 below m is already final, so the source formula is reapplied to m2 as
                    // an output index until it yields an index at or past m; the block swapped
                    // into m comes from there.
                    if (m <= m2) {
                        break;
                    }

                    rowN = m2 % height;
                    colN = lastCol - m2 / height;
                }
                swapBlocks(data, m * bpp + offset, m2 * bpp + offset, bpp, temp);
            }
        }
    }

    /**
     * Copies the three bytes of each strided input pixel in order and writes 0 as the fourth;
     * output rows are width*4 bytes with no padding.
     */
    private void rgbToRgba(byte[] rgb, int width, int height, int stride, byte[] rgba)
            throws NullPointerException, IllegalArgumentException {
        if (rgb == null || rgba == null) {
            throw new NullPointerException();
        }
        int commLen = width * 3;
        int expectedInLen = stride * height;
        int expectedOutLen = width * height * 4;
        if (stride < commLen || rgb.length != expectedInLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }
        if (rgba.length != expectedOutLen) {
            throw new IllegalArgumentException("INVALID OUTPUT SIZE");
        }

        int rgbRowIdx, rgbaRowIdx;
        rgbRowIdx = rgbaRowIdx = 0;
        for (int i = 0; i < height; i++) {
            // (++k) advances the pixel count first, so j is pixel k's input byte offset.
            for (int j = 0, k = 0; j < commLen; j = (++k) * 3) {
                int rgbi = rgbRowIdx + j;
                int rgbai = rgbaRowIdx + k * 4;
                rgba[rgbai + 0] = rgb[rgbi + 0];
                rgba[rgbai + 1] = rgb[rgbi + 1];
                rgba[rgbai + 2] = rgb[rgbi + 2];
                rgba[rgbai + 3] = 0;
            }

            rgbRowIdx += stride;
            rgbaRowIdx += width * 4;
        }
    }

    /**
     * Rotates by 90 in place with the same cycle-following scheme. Output index m = i*height + j
     * takes the block from input row height-1-j, column i. Example width 3, height 2: m = 0 takes
     * input index 3 (row 1, column 0).
     */
    private void rotate90Packed(byte[] data, int width, int height, int bpp, int offset) {
        byte[] temp = new byte[bpp];
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int lastRow = height - 1;
                int rowN = lastRow - j;
                int colN = i;

                int m, m2;
                // follow the permutation cycle until its smallest index is reached
                while (true) {
                    m = i * height + j;
                    m2 = rowN * width + colN;

                    if (m <= m2) {
                        break;
                    }

                    colN = m2 / height;
                    rowN = lastRow - m2 % height;
                }
                swapBlocks(data, m * bpp + offset, m2 * bpp + offset, bpp, temp);
            }
        }
    }

    /**
     * Reads 4-byte pixels with a stride of at least width*4 and writes packed 3-byte pixels,
     * reversing the first three bytes and dropping the fourth.
     */
    private void rgbaToBgr(byte[] rgba, int width, int height, int stride, byte[] bgr)
            throws NullPointerException, IllegalArgumentException {
        if (rgba == null || bgr == null) {
            throw new NullPointerException();
        }
        int commLen = width * 4;
        int expectedInLen = stride * height;
        int expectedOutLen = width * height * 3;
        if (stride < commLen || rgba.length != expectedInLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }
        if (bgr.length != expectedOutLen) {
            throw new IllegalArgumentException("INVALID OUTPUT SIZE");
        }

        int rgbaRowIdx, bgrRowIdx;
        rgbaRowIdx = bgrRowIdx = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0, k = 0; j < commLen; j = (++k) * 4) {
                int rgbai = rgbaRowIdx + j;
                int bgri = bgrRowIdx + k * 3;
                bgr[bgri + 0] = rgba[rgbai + 2];
                bgr[bgri + 1] = rgba[rgbai + 1];
                bgr[bgri + 2] = rgba[rgbai + 0];
            }

            rgbaRowIdx += stride;
            bgrRowIdx += width * 3;
        }
    }

    /**
     * Same checks as bgrToYuv420, even sizes included, then encodes with RGB order so the first
     * input byte is read as R.
     */
    private void rgbToYuv420(byte[] rgb, int width, int height, byte[] yuv) {
        if (rgb == null || yuv == null) {
            throw new NullPointerException("input or output is null");
        }
        int expectedInLen = width * height * 3;
        int expectedOutLen = expectedInLen / 2;

        if (rgb.length != expectedInLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }
        if (yuv.length != expectedOutLen) {
            throw new IllegalArgumentException("INVALID OUTPUT SIZE");
        }
        if ((width & 0x1) != 0 || (height & 0x1) != 0) {
            throw new IllegalArgumentException("EVEN width and height required");
        }

        packedToYuv420(rgb, width, height, yuv, MatrixType.RGB);
    }

    /**
     * Swaps row i with row height-1-i for height/2 pairs, each row being width*bpp bytes and
     * factor the byte position where the area starts. A middle row of an odd height stays put,
     * e.g. height 5 swaps rows 0<->4 and 1<->3. temp holds one whole row.
     */
    private void flipRows(byte[] data, int width, int height, int bpp, int factor) {
        int offset = width * bpp;
        byte[] temp = new byte[offset];
        int bg, top;
        bg = (height - 1) * offset;
        top = (height >> 1) * offset;
        int i = 0;
        while (i < top) {
            swapBlocks(data, i + factor, bg + factor, offset, temp);
            i += offset;
            bg -= offset;
        }
    }

    /**
     * Same grey weights as packedToGray on the first three bytes of each strided 4-byte pixel; the
     * fourth byte is ignored.
     */
    private void rgbaToGray(byte[] rgba, int width, int height, int stride, byte[] grey)
            throws NullPointerException, IllegalArgumentException {
        if (rgba == null || grey == null) {
            throw new NullPointerException();
        }
        int commLen = width * 4;
        int expectedInLen = stride * height;
        int expectedOutLen = width * height;
        if (stride < commLen || rgba.length != expectedInLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }
        if (grey.length != expectedOutLen) {
            throw new IllegalArgumentException("INVALID OUTPUT SIZE");
        }

        int rgbaRowIdx, greyRowIdx;
        greyRowIdx = rgbaRowIdx = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0, k = 0; j < width; j++, k = (j * 4)) {
                int R = rgba[rgbaRowIdx + k] & 0xFF;
                int G = rgba[rgbaRowIdx + k + 1] & 0xFF;
                int B = rgba[rgbaRowIdx + k + 2] & 0xFF;

                int Y = (R * 30 + G * 150 + B * 76) >> 8;
                grey[greyRowIdx + j] = (byte) Y;
            }

            rgbaRowIdx += stride;
            greyRowIdx += width;
        }
    }

    /**
     * Copies the first three bytes of each strided 4-byte pixel in order and drops the fourth;
     * output rows are width*3 bytes.
     */
    private void rgbaToRgb(byte[] rgba, int width, int height, int stride, byte[] rgb)
            throws NullPointerException, IllegalArgumentException {
        if (rgba == null || rgb == null) {
            throw new NullPointerException();
        }
        int commLen = width * 4;
        int expectedInLen = stride * height;
        int expectedOutLen = width * height * 3;
        if (stride < commLen || rgba.length != expectedInLen) {
            throw new IllegalArgumentException("INVALID INPUT SIZE");
        }
        if (rgb.length != expectedOutLen) {
            throw new IllegalArgumentException("INVALID OUTPUT SIZE");
        }

        int rgbaRowIdx, rgbRowIdx;
        rgbaRowIdx = rgbRowIdx = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0, k = 0; j < commLen; j = (++k) * 4) {
                int rgbai = rgbaRowIdx + j;
                int rgbi = rgbRowIdx + k * 3;
                rgb[rgbi + 0] = rgba[rgbai + 0];
                rgb[rgbi + 1] = rgba[rgbai + 1];
                rgb[rgbi + 2] = rgba[rgbai + 2];
            }

            rgbaRowIdx += stride;
            rgbRowIdx += width * 3;
        }
    }

    /**
     * Exchanges size bytes at a and b through temp, which must hold at least size bytes; callers
     * allocate temp once and reuse it for every swap.
     */
    private static void swapBlocks(byte[] array, int a, int b, int size, byte[] temp) {
        System.arraycopy(array, a, temp, 0, size);
        System.arraycopy(array, b, array, a, size);
        System.arraycopy(temp, 0, array, b, size);
    }

    /**
     * Encodes 4-byte pixels, read as R, G, B with the fourth ignored, into width*height*3/2 bytes.
     * Only the output length is checked here; packedToYuv420 then reads width*height pixels of 4
     * bytes from rgba.
     */
    public void rgbaToYuv420(byte[] rgba, int width, int height, byte[] yuv) {
        if (rgba == null || yuv == null) {
            throw new NullPointerException("input or output is null");
        }

        int supOut = width * height * 3 / 2;
        if (yuv.length != supOut) {
            throw new IllegalArgumentException("INVALID OUTPUT SIZE");
        }

        packedToYuv420(rgba, width, height, yuv, MatrixType.RGBA);
    }
}
