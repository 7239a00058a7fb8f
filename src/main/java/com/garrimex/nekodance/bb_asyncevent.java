/*
 * Polls a stack of async event sources. g_AddAsyncEventSource pushes one, g_RemoveAsyncEventSource
 * takes it out, and g_UpdateAsyncEvents calls p_UpdateAsyncEvents on each source in stack order.
 * g__current names the source being polled, and while it is non-null a nested g_UpdateAsyncEvents
 * call returns at once, so updates never nest.
 */
package com.garrimex.nekodance;

class bb_asyncevent {
    static c_IAsyncEventSource g__current;
    static c_Stack2 g__sources;
    static public int g_UpdateAsyncEvents() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/brl/asyncevent.monkey<24>";
        if(bb_asyncevent.g__current==null){
            bb_std_lang.errInfo="C:/MonkeyPro73b/modules/brl/asyncevent.monkey<25>";
            int t_i=0;
            bb_std_lang.errInfo="C:/MonkeyPro73b/modules/brl/asyncevent.monkey<26>";
            // Length is read again on every pass because an update can change the stack. With
            // sources A, B and C, if A removes itself, B moves to index 0 and is polled next.
            while(t_i<bb_asyncevent.g__sources.p_Length2()){
                bb_std_lang.errInfo="C:/MonkeyPro73b/modules/brl/asyncevent.monkey<27>";
                bb_asyncevent.g__current=bb_asyncevent.g__sources.p_Get2(t_i);
                bb_std_lang.errInfo="C:/MonkeyPro73b/modules/brl/asyncevent.monkey<28>";
                bb_asyncevent.g__current.p_UpdateAsyncEvents();
                bb_std_lang.errInfo="C:/MonkeyPro73b/modules/brl/asyncevent.monkey<29>";
                // a source that removed itself during its update leaves the index in place
                if(bb_asyncevent.g__current!=null){
                    bb_std_lang.errInfo="C:/MonkeyPro73b/modules/brl/asyncevent.monkey<29>";
                    t_i+=1;
                }
            }
            bb_std_lang.errInfo="C:/MonkeyPro73b/modules/brl/asyncevent.monkey<31>";
            // Clearing g__current after the loop lets the next update run; leaving it set would
            // make every later call skip the loop.
            bb_asyncevent.g__current=null;
            bb_std_lang.popErr();
            return 0;
        }
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/brl/asyncevent.monkey<24>";
        bb_std_lang.popErr();
        return 0;
    }
    static public void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/brl/asyncevent.monkey<19>";
        // Setting g__current to null for the source being polled is the signal the update loop
        // uses to keep its index where it is.
        if(t_source==bb_asyncevent.g__current){
            bb_std_lang.errInfo="C:/MonkeyPro73b/modules/brl/asyncevent.monkey<19>";
            bb_asyncevent.g__current=null;
        }
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/brl/asyncevent.monkey<20>";
        bb_asyncevent.g__sources.p_RemoveEach(t_source);
        bb_std_lang.popErr();
    }
    static public void g_AddAsyncEventSource(c_IAsyncEventSource t_source) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/brl/asyncevent.monkey<14>";
        // A source already on the stack is reported through bb_std_lang.error before the push.
        if(bb_asyncevent.g__sources.p_Contains2(t_source)){
            bb_std_lang.errInfo="C:/MonkeyPro73b/modules/brl/asyncevent.monkey<14>";
            bb_std_lang.error("Async event source is already active");
        }
        bb_std_lang.errInfo="C:/MonkeyPro73b/modules/brl/asyncevent.monkey<15>";
        bb_asyncevent.g__sources.p_Push4(t_source);
        bb_std_lang.popErr();
    }
}
