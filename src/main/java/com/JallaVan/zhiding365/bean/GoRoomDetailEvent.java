/*
 * Immutable event carrying two final ints, postione and mptione, both set by the constructor.
 */
package com.JallaVan.zhiding365.bean;

public class GoRoomDetailEvent {
    public final int postione;

    public GoRoomDetailEvent(int postione, int mptione) {
        this.postione = postione;
        this.mptione = mptione;
    }

    public final int mptione;

}
