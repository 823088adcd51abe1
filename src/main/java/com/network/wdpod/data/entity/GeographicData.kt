/*
 * Holds province lists parsed by Gson from the JSON keys "A" through "Z" and exposes them either
 * as one flat list or as a map from letter to list. getAllProvinces joins all 26 lists;
 * getGroupedData pairs each letter with its list and drops the empty ones; getAvailableLetters
 * builds on getGroupedData to report which letters have entries.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

 /**
  * Each property is bound to the matching upper-case JSON key and defaults to an empty list when
  * the constructor is called without it.
  */
 data class GeographicData(
    @SerializedName("A") val a: List<ProvinceItem> = emptyList(),
    @SerializedName("B") val b: List<ProvinceItem> = emptyList(),
    @SerializedName("C") val c: List<ProvinceItem> = emptyList(),
    @SerializedName("D") val d: List<ProvinceItem> = emptyList(),
    @SerializedName("E") val e: List<ProvinceItem> = emptyList(),
    @SerializedName("F") val f: List<ProvinceItem> = emptyList(),
    @SerializedName("G") val g: List<ProvinceItem> = emptyList(),
    @SerializedName("H") val h: List<ProvinceItem> = emptyList(),
    @SerializedName("I") val i: List<ProvinceItem> = emptyList(),
    @SerializedName("J") val j: List<ProvinceItem> = emptyList(),
    @SerializedName("K") val k: List<ProvinceItem> = emptyList(),
    @SerializedName("L") val l: List<ProvinceItem> = emptyList(),
    @SerializedName("M") val m: List<ProvinceItem> = emptyList(),
    @SerializedName("N") val n: List<ProvinceItem> = emptyList(),
    @SerializedName("O") val o: List<ProvinceItem> = emptyList(),
    @SerializedName("P") val p: List<ProvinceItem> = emptyList(),
    @SerializedName("Q") val q: List<ProvinceItem> = emptyList(),
    @SerializedName("R") val r: List<ProvinceItem> = emptyList(),
    @SerializedName("S") val s: List<ProvinceItem> = emptyList(),
    @SerializedName("T") val t: List<ProvinceItem> = emptyList(),
    @SerializedName("U") val u: List<ProvinceItem> = emptyList(),
    @SerializedName("V") val v: List<ProvinceItem> = emptyList(),
    @SerializedName("W") val w: List<ProvinceItem> = emptyList(),
    @SerializedName("X") val x: List<ProvinceItem> = emptyList(),
    @SerializedName("Y") val y: List<ProvinceItem> = emptyList(),
    @SerializedName("Z") val z: List<ProvinceItem> = emptyList()
) {
    fun getAllProvinces(): List<ProvinceItem> {
        // The list order sets the output order, A's items first. Empty groups add nothing, so if
        // only C has 2 items and F has 1, the result holds 3 items, with C's first.
        return listOf(
            a, b, c, d, e, f, g, h,
            i, j, k, l, m, n, o, p,
            q, r, s, t, u, v, w, x,
            y, z
        ).flatten()
    }

    fun getGroupedData(): Map<Char, List<ProvinceItem>> {
        // mapOf and filter both keep insertion order, so iteration runs A to Z. If only B and Q
        // have items, two entries remain.
        return mapOf(
            'A' to a,
            'B' to b,
            'C' to c,
            'D' to d,
            'E' to e,
            'F' to f,
            'G' to g,
            'H' to h,
            'I' to i,
            'J' to j,
            'K' to k,
            'L' to l,
            'M' to m,
            'N' to n,
            'O' to o,
            'P' to p,
            'Q' to q,
            'R' to r,
            'S' to s,
            'T' to t,
            'U' to u,
            'V' to v,
            'W' to w,
            'X' to x,
            'Y' to y,
            'Z' to z
        ).filter { it.value.isNotEmpty() }
    }

    fun getAvailableLetters(): List<Char> {
        // Returns an empty list when every group is empty.
        return getGroupedData().keys.sorted()
    }
}
