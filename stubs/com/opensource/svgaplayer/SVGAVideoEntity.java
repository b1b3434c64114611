// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served here; a renderer): a parsed animation. This stand-in
// decodes nothing, so every entity is empty: no frames and a 0 x 0 video size.
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.utils.SVGARect;

public class SVGAVideoEntity {
    private final SVGARect videoSize = new SVGARect(0, 0, 0, 0);

    public SVGARect getVideoSize() {
        return videoSize;
    }
}
