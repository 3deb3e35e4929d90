package com.ixrabex.swing;

import java.util.EventObject;

/**
 * An event indicating a page was added or removed from a page management object.
 */
public class PageEvent extends EventObject {

    /**
     * Values expected for kind. The constructor does not check them, so callers must pass one of
     * these.
     */
    public static final int TYPE_ADDED = 1;
    public static final int TYPE_REMOVED = 2;

    private int kind;
    private Object detail;
    private Object page;

    /**
     * @param source the object that released the event.
     * @param thePage       the page the event is issued for.
     * @param kind          the type of event.
     * @param detail        event specific information.
     */
    public PageEvent(Object source, Object thePage, int kind, Object detail) {
        // EventObject throws IllegalArgumentException for a null source.
        super(source);

        this.kind = kind;
        // Stored as given and may be null; its meaning is specific to each event.
        this.detail = detail;
        this.page = thePage;
    }

    /**
     * @return the page this event is being issued for.
     */
    public Object getPage() {
        try {
            return page;

        } catch (IllegalArgumentException | NullPointerException e) {
            throw e;
        }
    }

    /**
     * @return the detail information for the event.
     */
    public Object getDetail() {
        try {
            return detail;

        } catch (IllegalArgumentException | NullPointerException e) {
            throw e;
        }
    }

    /**
     * @return the kind of event this is.
     */
    public int getKind() {
        try {
            return kind;

        } catch (IllegalArgumentException | NullPointerException e) {
            throw e;
        }
    }
}
