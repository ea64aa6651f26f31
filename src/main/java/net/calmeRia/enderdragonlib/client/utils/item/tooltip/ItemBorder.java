/*
 * Per-item tooltip colours and a flag for a frame texture, built with Lombok. A value of -1 in any
 * colour field makes TooltipHandler leave that colour unchanged, and frameTexture is off by
 * default.
 */
package net.calmeRia.enderdragonlib.client.utils.item.tooltip;

import lombok.Builder;
import lombok.Data;

@Data @Builder
public class ItemBorder {

    @Builder.Default
    private int borderTop = -1;

    @Builder.Default
    private int borderBottom = -1;

    @Builder.Default
    private int backgroundTop = -1;

    @Builder.Default
    private int backgroundBottom = -1;

    @Builder.Default
    private boolean frameTexture = false;
}
