/*
 * Declares a DASH chunk source type that adds, on top of ChunkSource, one method taking a
 * DashManifest and one taking an ExoTrackSelection with a count, together with a nested factory
 * type whose single method builds one from an error thrower, a track selection, index values, a
 * manifest, a type, an offset, a flag and a format list.
 */
package com.google.android.exoplayer2.source.dash;

import androidx.annotation.Nullable;

import java.util.List;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.source.dash.manifest.DashManifest;

import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import com.google.android.exoplayer2.source.chunk.ChunkSource;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public interface a_2 extends ChunkSource {

    /**
     * Builds a_2 instances. Only handler and transferListener carry Nullable.
     */
    interface a_3 {
        a_2 a(LoaderErrorThrower loaderErrorThrower, ExoTrackSelection trackSelection, int index, int[] indices, DashManifest dashManifest, int type, long offset, boolean enabled, List<Format> list, @Nullable PlayerEmsgHandler.PlayerTrackEmsgHandler handler, @Nullable TransferListener transferListener);
    }

    void b(DashManifest dashManifest);

    void d(ExoTrackSelection trackSelection, int trackCount);
}
