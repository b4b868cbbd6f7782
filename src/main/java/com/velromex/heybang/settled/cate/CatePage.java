package com.velromex.heybang.settled.cate;

/**
 * A dining page or panel that its own close control can close (ClickDispatcher kind 15).
 */
public interface CatePage {
    void closePage();
}
