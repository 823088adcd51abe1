/*
 * Holds a letter heading row and exposes its TextView so the letter can be set when the row is
 * bound.
 */
package com.network.wdpod.city;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of a letter heading; its view is the TextView itself (item_letter).
 */
public class LetterHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public LetterHolder(View itemView) {
        super(itemView);
        // Throws ClassCastException unless the row's root view is a TextView.
        textView = (TextView) itemView;
    }
}
