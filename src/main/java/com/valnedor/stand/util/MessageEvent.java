package com.valnedor.stand.util;

/**
 * EventBus event carrying the drawer's slide offset as text.
 */
public class MessageEvent {

    private String SlideOffset;

    public String getSlideOffset() {
        return SlideOffset;
    }

    public void setSlideOffset(String slideOffset) {
        SlideOffset = slideOffset;
    }
}
