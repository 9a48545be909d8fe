package com.google.android.exoplayer2.source.dash;

import f.q0_2;

import java.util.List;

import k5.v0_2;

import n7.h_2;

import r7.k0_2;
import r7.s0_2;

import s6.i_2;

import u6.b_2;

public interface a_2 extends i_2 {

    /**
     * Builds a_2 instances. Only handler and transferListener carry q0_2.
     */
    interface a_3 {
        a_2 a(k0_2 loaderErrorThrower, b_2 trackSelection, int index, int[] indices, h_2 dashManifest, int type, long offset, boolean enabled, List<v0_2> list, @q0_2 d_2.c_2 handler, @q0_2 s0_2 transferListener);
    }

    /**
     * Takes a manifest of the same type the factory receives.
     */
    void b(h_2 dashManifest);

    void d(b_2 trackSelection, int trackCount);
}
