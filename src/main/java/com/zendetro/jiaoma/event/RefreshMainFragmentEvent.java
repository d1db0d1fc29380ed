package com.zendetro.jiaoma.event;

/**
 * The channel list was saved; index is the channel to show afterwards.
 */
public class RefreshMainFragmentEvent {

    private int index;

    /**
     * The index is not checked here against the number of channels.
     */
    public RefreshMainFragmentEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
