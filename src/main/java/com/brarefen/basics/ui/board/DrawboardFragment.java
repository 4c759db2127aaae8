package com.brarefen.basics.ui.board;

import android.os.Bundle;

import com.brarefen.board.BoardFragment;

/**
 * The app's board: the board module's BoardFragment, given the extras of the screen that opens it.
 */
public class DrawboardFragment extends BoardFragment {
    public static BoardFragment newInstance(Bundle extras) {
        DrawboardFragment fragment = new DrawboardFragment();
        fragment.setArguments(extras != null ? new Bundle(extras) : new Bundle());
        return fragment;
    }
}
