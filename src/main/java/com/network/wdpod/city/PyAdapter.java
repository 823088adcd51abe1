/*
 * Turns a flat list of PyEntity into RecyclerView rows. update sorts them, puts a LetterEntity
 * before each new first letter and stores the mix in entityList, which every other method indexes.
 * getItemViewType tells the two row kinds apart, and the subclass creates and binds holders for
 * each kind; getLetterPosition lets a letter index scroll to a heading.
 */
package com.network.wdpod.city;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Lists the entities sorted by pinyin, each group under a letter row: "A" to "Z", then "#" for
 * the names whose pinyin starts with anything else.
 */
public abstract class PyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int TYPE_LETTER = 0;
    public static final int TYPE_OTHER = 1;

    /**
     * Letter rows and entities in display order; RecyclerView positions index straight into it.
     */
    private final ArrayList<PyEntity> entityList = new ArrayList<>();

    public PyAdapter(List<? extends PyEntity> entities) {
        update(entities);
    }

    /**
     * Replaces the rows with entities (sorted, with their letter rows) and redraws.
     */
    public void update(List<? extends PyEntity> entities) {
        // Copied so that sorting leaves the caller's list untouched.
        ArrayList<PyEntity> sorted = new ArrayList<>(entities);
        Collections.sort(sorted, (a, b) -> {
            String la = letterOf(a), lb = letterOf(b);
            // # is forced last because digits and symbols would otherwise sort before A. Example:
            // the pinyins aomen, 1hao and beijing sort to aomen, beijing, 1hao, giving the rows A,
            // aomen, B, beijing, #, 1hao.
            if (!la.equals(lb) && ("#".equals(la) || "#".equals(lb))) return "#".equals(la) ? 1 : -1;
            return a.getPinyin().compareToIgnoreCase(b.getPinyin());
        });
        entityList.clear();
        // Starts null so the first entity always opens a heading; because the list is sorted, each
        // letter gets exactly one heading.
        String letter = null;
        for (PyEntity entity : sorted) {
            String l = letterOf(entity);
            if (!l.equals(letter)) {
                letter = l;
                entityList.add(new LetterEntity(l));
            }
            entityList.add(entity);
        }
        // Redraws everything, since the inserted headings shift every position.
        notifyDataSetChanged();
    }

    private static String letterOf(PyEntity entity) {
        String pinyin = entity.getPinyin();
        // A null or empty pinyin, or a first character outside A to Z after upper-casing (a digit,
        // say), goes under #.
        char c = pinyin == null || pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /**
     * The position of the letter row, or -1 when no name starts with that letter.
     */
    public int getLetterPosition(String letter) {
        for (int i = 0; i < entityList.size(); i++) {
            PyEntity entity = entityList.get(i);
            // Scans from the top; each letter has one heading, so the first match is the only one.
            if (entity instanceof LetterEntity && ((LetterEntity) entity).letter.equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return entityList.get(position) instanceof LetterEntity ? TYPE_LETTER : TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_LETTER ? onCreateLetterHolder(parent, viewType) : onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PyEntity entity = entityList.get(position);
        if (entity instanceof LetterEntity) {
            onBindLetterHolder(holder, (LetterEntity) entity, position);
        } else {
            onBindHolder(holder, entity, position);
        }
    }

    public abstract VH onCreateLetterHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindHolder(VH holder, PyEntity entity, int position);

    public abstract void onBindLetterHolder(VH holder, LetterEntity entity, int position);

    /**
     * A letter row; its pinyin is the letter, in lower case.
     */
    public static class LetterEntity implements PyEntity {
        public final String letter;

        public LetterEntity(String letter) {
            this.letter = letter;
        }

        @Override
        public String getPinyin() {
            return letter.toLowerCase(Locale.ENGLISH);
        }
    }
}
