package dev.pankaj.ylan.ui.home.viewmodel;

import ad.f0_2;
import ad.s1_2;

import androidx.lifecycle.c1_2;

import cd.e_2;
import cd.f_2;

import app.device.db.DeviceDao;

import j7.d_2;

import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.j0_2;
import kotlinx.coroutines.flow.l0_2;
import kotlinx.coroutines.flow.m_2;
import kotlinx.coroutines.flow.n0_2;
import kotlinx.coroutines.flow.r0_2;
import kotlinx.coroutines.flow.t0_2;
import kotlinx.coroutines.internal.s_2;

import o1.a1_2;
import o1.g;
import o1.h_2;
import o1.j_2;
import o1.k_2;
import o1.w1_2;
import o1.x1_2;
import o1.x2_2;
import o1.x_2;
import o1.y1_2;
import o1.z_2;

import qc.l_2;
import qc.q_2;

import rc.i_2;

import y7.b_2;

/**
 * View model whose uiState is a shared flow of the paged device list, started in the view model's
 * own scope.
 */
public final class HomeViewModel extends c1_2 {
    public final j0_2 uiState;

    public HomeViewModel(DeviceDao deviceDao) {
        // Paged device list, cached in the view model scope and shared with a replay of one.
        y1_2 pagingConfig = new y1_2();
        Source sourceFactory = new Source(deviceDao);
        // The pager needs a factory of paging sources; the source is wrapped differently depending
        // on whether it is already an x2_2.
        l_2 factory = (Object) sourceFactory instanceof x2_2 ? new w1_2(sourceFactory) : new x1_2(sourceFactory, null);
        a1_2 pager = new a1_2<>(factory, null, pagingConfig);
        f0_2 scope = d_2.w(this);
        kotlinx.coroutines.flow.d_2 pagingFlow = pager.f;
        // Multicasts the pager's flow in the view model scope so several collectors reuse one
        // paging stream instead of each starting its own.
        kotlinx.coroutines.flow.d_2 multicastFlow = z_2.a(pagingFlow, new h_2(null, scope));
        o1.i_2 reducer = new o1.i_2(null);
        x_2 reduceBlock = new x_2(multicastFlow, (q_2) reducer, null);
        l0_2 reducedFlow = new l0_2<>(reduceBlock);
        g mappedFlow = new g(reducedFlow);
        j_2 onStartAction = new j_2(null);
        m_2 startedFlow = new m_2(onStartAction, mappedFlow);
        k_2 onCompletionAction = new k_2(null);
        kotlinx.coroutines.flow.l_2 upstream = new kotlinx.coroutines.flow.l_2(startedFlow, onCompletionAction);
        t0_2 started = r0_2.a_2.b;
        int defaultCapacity = f_2.a_2.b;
        int startMode = 1;
        // Replay is fixed at one, so the extra buffer is the default capacity minus that one slot,
        // and never less than zero; a default of one gives zero extra.
        int extraBufferCapacity = (1 >= defaultCapacity ? 1 : defaultCapacity) - 1;
        boolean isChannelFlow = (Object) upstream instanceof dd.f_2;
        e_2 suspendOverflow = e_2.SUSPEND;
        w4.q_2 sharingConfig;
        // Fuse with a channel-based upstream when possible, otherwise share the upstream as is.
        buildConfig: {
            if (isChannelFlow) {
                dd.f_2 channelFlow = (dd.f_2) (Object) upstream;
                kotlinx.coroutines.flow.d_2 droppedUpstream = channelFlow.g();
                if (droppedUpstream != null) {
                    e_2 overflow = channelFlow.n;
                    int capacity = channelFlow.m;
                    // Only a concrete channel capacity carries over; the special markers -3 and
                    // -2, and a rendezvous capacity of 0, do not.
                    if (capacity != -3 && capacity != -2 && capacity != 0) {
                        extraBufferCapacity = capacity;
                    } else if (overflow != suspendOverflow || capacity == 0) {
                        extraBufferCapacity = 0;
                    }
                    jc.f_2 channelContext = channelFlow.l;
                    // Fusing reuses the channel's own context and overflow policy and shares its
                    // upstream directly, which avoids stacking a second buffer on top of the
                    // channel.
                    sharingConfig = new w4.q_2(extraBufferCapacity, channelContext, overflow, droppedUpstream);
                    break buildConfig;
                }
            }
            jc.g emptyContext = jc.g.l;
            // Without fusion the upstream is shared as is, in an empty context and suspending on
            // overflow.
            sharingConfig = new w4.q_2(extraBufferCapacity, emptyContext, suspendOverflow, upstream);
        }
        // Replay of one lets a new collector, such as a recreated view, get the latest page state
        // at once.
        n0_2 sharedFlow = b_2.d(1, sharingConfig.a, (e_2) sharingConfig.c);
        jc.f_2 sharingContext = (jc.f_2) sharingConfig.d;
        kotlinx.coroutines.flow.d_2 sharingUpstream = (kotlinx.coroutines.flow.d_2) sharingConfig.b;
        s_2 noValue = b_2.s;
        // The start mode is 4 unless the sharing strategy is the first started constant
        // (r0_2.a_2.a); with that constant it stays 1.
        s1_2 sharingJob = com.google.android.gms.internal.measurement.x1_2.r(scope, sharingContext,
                !i_2.a(started, r0_2.a_2.a) ? 4 : startMode,
                new d0_2(started, sharingUpstream, sharedFlow, noValue, null));
        // The shared flow is paired with the job that runs the sharing, so cancelling the view
        // model scope ends that job.
        uiState = new j0_2<>(sharedFlow, sharingJob);
    }
}
