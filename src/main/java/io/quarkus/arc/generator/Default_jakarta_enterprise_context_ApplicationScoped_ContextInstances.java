/*
 * Holds up to 24 context instance handles, one per known string id, each in its own volatile field
 * with its own ReentrantLock. computeIfAbsent, getIfPresent and remove send the id through a
 * string switch to its slot, and each id reaches the same index in all three switches; any other
 * id throws IllegalArgumentException. Creation uses double-checked locking, lookup reads the
 * volatile field without a lock, and single removal takes only that slot's lock. getAllPresent and
 * removeEach take all 24 locks in one fixed order through lockAll, copy or clear every slot,
 * release them through unlockAll, and only then build the set or call the consumer.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Slot N is the pair _N and _Nl, for N from 0 to 23. A slot holding null means no handle has been
 * created yet, or it has been removed. A non-null slot is the single handle that computeIfAbsent
 * returns for its id until remove or removeEach clears it.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {
    /**
     * Volatile so that the lock-free reads in c0 and getIfPresent see a handle fully published by
     * the thread that stored it under _0l.
     */
    private volatile ContextInstanceHandle _0;
    /**
     * Guards writes to _0. It is final and assigned in the constructor, so every lock exists
     * before any method can run.
     */
    private final Lock _0l;
    private volatile ContextInstanceHandle _1;
    private final Lock _1l;
    private volatile ContextInstanceHandle _2;
    /**
     * Unlike most locks here, _2l is set at its declaration rather than in the constructor, and
     * the same holds for _5l and _15l; all three behave the same as the others.
     */
    private final Lock _2l = new ReentrantLock();
    private volatile ContextInstanceHandle _3;
    private final Lock _3l;
    private volatile ContextInstanceHandle _4;
    private final Lock _4l;
    private volatile ContextInstanceHandle _5;
    /**
     * _5l is the second lock taken by lockAll, right after _2l.
     */
    private final Lock _5l = new ReentrantLock();
    private volatile ContextInstanceHandle _6;
    private final Lock _6l;
    private volatile ContextInstanceHandle _7;
    private final Lock _7l;
    private volatile ContextInstanceHandle _8;
    private final Lock _8l;
    private volatile ContextInstanceHandle _9;
    private final Lock _9l;
    private volatile ContextInstanceHandle _10;
    private final Lock _10l;
    private volatile ContextInstanceHandle _11;
    private final Lock _11l;
    private volatile ContextInstanceHandle _12;
    private final Lock _12l;
    private volatile ContextInstanceHandle _13;
    private final Lock _13l;
    private volatile ContextInstanceHandle _14;
    private final Lock _14l;
    private volatile ContextInstanceHandle _15;
    /**
     * _15l is the third lock taken by lockAll.
     */
    private final Lock _15l = new ReentrantLock();
    private volatile ContextInstanceHandle _16;
    private final Lock _16l;
    private volatile ContextInstanceHandle _17;
    private final Lock _17l;
    private volatile ContextInstanceHandle _18;
    private final Lock _18l;
    private volatile ContextInstanceHandle _19;
    private final Lock _19l;
    private volatile ContextInstanceHandle _20;
    private final Lock _20l;
    private volatile ContextInstanceHandle _21;
    private final Lock _21l;
    private volatile ContextInstanceHandle _22;
    private final Lock _22l;
    private volatile ContextInstanceHandle _23;
    /**
     * _23l guards the last slot by index; in lockAll it is taken eighteenth, not last.
     */
    private final Lock _23l;

    /**
     * Creates the 21 locks that are not set at their declarations. Every slot field starts as
     * null, so getAllPresent on a new object returns an empty set.
     */
    public Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances() {
        this._0l = new ReentrantLock();
        this._1l = new ReentrantLock();
        this._3l = new ReentrantLock();
        this._4l = new ReentrantLock();
        this._6l = new ReentrantLock();
        this._7l = new ReentrantLock();
        this._8l = new ReentrantLock();
        this._9l = new ReentrantLock();
        this._10l = new ReentrantLock();
        this._11l = new ReentrantLock();
        this._12l = new ReentrantLock();
        this._13l = new ReentrantLock();
        this._14l = new ReentrantLock();
        this._16l = new ReentrantLock();
        this._17l = new ReentrantLock();
        this._18l = new ReentrantLock();
        this._19l = new ReentrantLock();
        this._20l = new ReentrantLock();
        this._21l = new ReentrantLock();
        this._22l = new ReentrantLock();
        this._23l = new ReentrantLock();
    }

    /**
     * Returns the existing handle for id, or creates one from handleSupplier and stores it. The
     * supplier is called at most once per empty slot while that slot's lock is held, so two
     * threads racing on the same id get the same handle. The supplier is raw, and its result is
     * cast to ContextInstanceHandle.
     */
    @Override
    public ContextInstanceHandle computeIfAbsent(String id, Supplier handleSupplier) {
        // A String switch matches by hashCode and then equals, and a null id throws
        // NullPointerException before any case is checked. Example: "vp275ZZxGKm2mmG97dNkv007YMI"
        // goes to c0, which works on _0 and _0l.
        switch (id) {
            case "EKv88Z3XgX-k7ANExaWImy2EVMI":
                return c16(handleSupplier);
            case "j0hpinrovEeMMNPv1bQxlyTN4yg":
                return c14(handleSupplier);
            case "XAgdRPIufYFTWP8xxJg_GfWF4zE":
                return c22(handleSupplier);
            case "ZeqXUnG00IFxe4ecl9Up7-KQ43I":
                return c10(handleSupplier);
            case "AGkw_WfxWLlukpXeb239zT--RLY":
                return c3(handleSupplier);
            case "sqqLi56D50iCdXmOjyjPSAxbLu0":
                return c20(handleSupplier);
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return c0(handleSupplier);
            case "J5ZKZVgBxk6HqFQhleB8ARK6heM":
                return c6(handleSupplier);
            case "98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A":
                return c11(handleSupplier);
            case "lJfcEs8clzjeEanEtRLReukn3Os":
                return c19(handleSupplier);
            case "_00dJ9Uzp2IlJ1xVXt3Y8ga1464":
                return c9(handleSupplier);
            case "F0DlpEV7EZr2h57Zu9y0BxTD3HY":
                return c4(handleSupplier);
            case "DHA47bwutFOy0SEB3g3slu2t1LM":
                return c13(handleSupplier);
            case "Uv1ukG8lW0puQiF0n_RcIiTigpA":
                return c15(handleSupplier);
            case "v_7SRpjq2OQAfQxAolpx3aY9qbM":
                return c1(handleSupplier);
            case "8mKrQs1d1-finHVD_LHzpYw7qGE":
                return c21(handleSupplier);
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return c12(handleSupplier);
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return c18(handleSupplier);
            case "oPcIGIqtdjk8XbzDQLW1wrA6k1U":
                return c7(handleSupplier);
            case "3h0RwO30CHo6rN3NOshtPVy3WRw":
                return c17(handleSupplier);
            case "OxMW0xOW_ty2qzMWfPBRolLb-LE":
                return c8(handleSupplier);
            case "LzRNLSdK5grbhtk3GLWmEjD1x5o":
                return c2(handleSupplier);
            case "0zyaN_k1vRIZxvYOJenPjbGTNVw":
                return c5(handleSupplier);
            case "q0eSIsJs9Yk6noQknUdY-IXbMm8":
                return c23(handleSupplier);
        }
        // Reached only when no case matches, and no slot is touched first.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Double-checked locking for slot 0. The fast path reads the volatile _0 once into a local,
     * and when that is non-null it returns it without locking. Only a first call, or a call after
     * removal, pays for _0l.
     */
    private ContextInstanceHandle c0(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._0;
        // A null slot sends the caller to the locked path. A supplier that returns null leaves the
        // slot null, so the next call runs the supplier again.
        if (handle == null) {
            this._0l.lock();
            try {
                // Checked again under the lock because another thread may have stored a handle
                // between the unlocked read and lock(). Without this check both threads would call
                // the supplier and one handle would overwrite the other.
                if (this._0 == null) {
                    // If the supplier throws, or returns something that is not a
                    // ContextInstanceHandle (ClassCastException), nothing is stored, and the
                    // exception propagates after finally unlocks.
                    this._0 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                // Unlocking in finally keeps a failed supplier from leaving _0l held forever,
                // which would block c0, r0, lockAll and so every later call that needs this slot.
                this._0l.unlock();
            }
            // Reads the field again rather than the local. The local is null on this path, and the
            // field now holds the handle stored by this call or by whichever thread got _0l first.
            return this._0;
        }
        // The fast path is the handle seen before any locking.
        return handle;
    }

    /**
     * Slot 1, reached by "v_7SRpjq2OQAfQxAolpx3aY9qbM". It works like c0 but on _1 and _1l, and
     * _1l is fifteenth in lockAll.
     */
    private ContextInstanceHandle c1(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._1;
        if (handle == null) {
            this._1l.lock();
            try {
                if (this._1 == null) {
                    this._1 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._1l.unlock();
            }
            return this._1;
        }
        return handle;
    }

    /**
     * Slot 2, reached by "LzRNLSdK5grbhtk3GLWmEjD1x5o". Its lock _2l is set at its declaration and
     * is the first lock lockAll takes.
     */
    private ContextInstanceHandle c2(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._2;
        if (handle == null) {
            this._2l.lock();
            try {
                if (this._2 == null) {
                    this._2 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._2l.unlock();
            }
            return this._2;
        }
        return handle;
    }

    /**
     * Slot 3, reached by "AGkw_WfxWLlukpXeb239zT--RLY". Same pattern on _3 and _3l, which is
     * twenty-second in lockAll.
     */
    private ContextInstanceHandle c3(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._3;
        if (handle == null) {
            this._3l.lock();
            try {
                if (this._3 == null) {
                    this._3 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._3l.unlock();
            }
            return this._3;
        }
        return handle;
    }

    /**
     * Slot 4, reached by "F0DlpEV7EZr2h57Zu9y0BxTD3HY". A handle stored here stays until r4 or
     * removeEach clears _4.
     */
    private ContextInstanceHandle c4(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._4;
        if (handle == null) {
            this._4l.lock();
            try {
                if (this._4 == null) {
                    this._4 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._4l.unlock();
            }
            return this._4;
        }
        return handle;
    }

    /**
     * Slot 5, reached by "0zyaN_k1vRIZxvYOJenPjbGTNVw". It uses _5l, which is set at its
     * declaration and is the second lock in lockAll.
     */
    private ContextInstanceHandle c5(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._5;
        if (handle == null) {
            this._5l.lock();
            try {
                if (this._5 == null) {
                    this._5 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._5l.unlock();
            }
            return this._5;
        }
        return handle;
    }

    /**
     * Slot 6, reached by "J5ZKZVgBxk6HqFQhleB8ARK6heM". While getAllPresent or removeEach holds
     * every lock, a caller whose _6 is still null waits at _6l.lock().
     */
    private ContextInstanceHandle c6(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._6;
        if (handle == null) {
            this._6l.lock();
            try {
                if (this._6 == null) {
                    this._6 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._6l.unlock();
            }
            return this._6;
        }
        return handle;
    }

    /**
     * Slot 7, reached by "oPcIGIqtdjk8XbzDQLW1wrA6k1U". A caller that finds _7 already set never
     * touches _7l.
     */
    private ContextInstanceHandle c7(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._7;
        if (handle == null) {
            this._7l.lock();
            try {
                if (this._7 == null) {
                    this._7 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._7l.unlock();
            }
            return this._7;
        }
        return handle;
    }

    /**
     * Slot 8, reached by "OxMW0xOW_ty2qzMWfPBRolLb-LE". Same pattern on _8 and _8l.
     */
    private ContextInstanceHandle c8(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._8;
        if (handle == null) {
            this._8l.lock();
            try {
                if (this._8 == null) {
                    this._8 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._8l.unlock();
            }
            return this._8;
        }
        return handle;
    }

    /**
     * Slot 9, reached by "_00dJ9Uzp2IlJ1xVXt3Y8ga1464". _9l is tenth in the lockAll order.
     */
    private ContextInstanceHandle c9(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._9;
        if (handle == null) {
            this._9l.lock();
            try {
                if (this._9 == null) {
                    this._9 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._9l.unlock();
            }
            return this._9;
        }
        return handle;
    }

    /**
     * Slot 10, reached by "ZeqXUnG00IFxe4ecl9Up7-KQ43I". _10l is the last lock lockAll takes, so
     * this slot is locked only once the other 23 are held.
     */
    private ContextInstanceHandle c10(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._10;
        if (handle == null) {
            this._10l.lock();
            try {
                if (this._10 == null) {
                    this._10 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._10l.unlock();
            }
            return this._10;
        }
        return handle;
    }

    /**
     * Slot 11, reached by "98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A". Because _11l is reentrant, a supplier
     * that calls computeIfAbsent for this same id on the same thread re-enters the lock instead of
     * blocking.
     */
    private ContextInstanceHandle c11(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._11;
        if (handle == null) {
            this._11l.lock();
            try {
                if (this._11 == null) {
                    this._11 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._11l.unlock();
            }
            return this._11;
        }
        return handle;
    }

    /**
     * Slot 12, reached by "d3OszmtYcfJEgu_EqbsiytgZg5I". _12l is fourth in lockAll.
     */
    private ContextInstanceHandle c12(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._12;
        if (handle == null) {
            this._12l.lock();
            try {
                if (this._12 == null) {
                    this._12 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._12l.unlock();
            }
            return this._12;
        }
        return handle;
    }

    /**
     * Slot 13, reached by "DHA47bwutFOy0SEB3g3slu2t1LM". Same pattern on _13 and _13l.
     */
    private ContextInstanceHandle c13(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._13;
        if (handle == null) {
            this._13l.lock();
            try {
                if (this._13 == null) {
                    this._13 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._13l.unlock();
            }
            return this._13;
        }
        return handle;
    }

    /**
     * Slot 14, reached by "j0hpinrovEeMMNPv1bQxlyTN4yg". _14l is fifth in lockAll.
     */
    private ContextInstanceHandle c14(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._14;
        if (handle == null) {
            this._14l.lock();
            try {
                if (this._14 == null) {
                    this._14 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._14l.unlock();
            }
            return this._14;
        }
        return handle;
    }

    /**
     * Slot 15, reached by "Uv1ukG8lW0puQiF0n_RcIiTigpA". Its lock _15l is set at its declaration.
     */
    private ContextInstanceHandle c15(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._15;
        if (handle == null) {
            this._15l.lock();
            try {
                if (this._15 == null) {
                    this._15 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._15l.unlock();
            }
            return this._15;
        }
        return handle;
    }

    /**
     * Slot 16, reached by "EKv88Z3XgX-k7ANExaWImy2EVMI", the first case in each switch. It behaves
     * like every other slot.
     */
    private ContextInstanceHandle c16(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._16;
        if (handle == null) {
            this._16l.lock();
            try {
                if (this._16 == null) {
                    this._16 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._16l.unlock();
            }
            return this._16;
        }
        return handle;
    }

    /**
     * Slot 17, reached by "3h0RwO30CHo6rN3NOshtPVy3WRw". _17l is twelfth in lockAll.
     */
    private ContextInstanceHandle c17(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._17;
        if (handle == null) {
            this._17l.lock();
            try {
                if (this._17 == null) {
                    this._17 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._17l.unlock();
            }
            return this._17;
        }
        return handle;
    }

    /**
     * Slot 18, reached by "N80A159oF8msb0BBZG1sW4wdTGk". Same pattern on _18 and _18l.
     */
    private ContextInstanceHandle c18(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._18;
        if (handle == null) {
            this._18l.lock();
            try {
                if (this._18 == null) {
                    this._18 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._18l.unlock();
            }
            return this._18;
        }
        return handle;
    }

    /**
     * Slot 19, reached by "lJfcEs8clzjeEanEtRLReukn3Os". A supplier that fails here leaves _19
     * null for the next call to retry.
     */
    private ContextInstanceHandle c19(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._19;
        if (handle == null) {
            this._19l.lock();
            try {
                if (this._19 == null) {
                    this._19 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._19l.unlock();
            }
            return this._19;
        }
        return handle;
    }

    /**
     * Slot 20, reached by "sqqLi56D50iCdXmOjyjPSAxbLu0". _20l is nineteenth in lockAll.
     */
    private ContextInstanceHandle c20(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._20;
        if (handle == null) {
            this._20l.lock();
            try {
                if (this._20 == null) {
                    this._20 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._20l.unlock();
            }
            return this._20;
        }
        return handle;
    }

    /**
     * Slot 21, reached by "8mKrQs1d1-finHVD_LHzpYw7qGE". Same pattern on _21 and _21l.
     */
    private ContextInstanceHandle c21(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._21;
        if (handle == null) {
            this._21l.lock();
            try {
                if (this._21 == null) {
                    this._21 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._21l.unlock();
            }
            return this._21;
        }
        return handle;
    }

    /**
     * Slot 22, reached by "XAgdRPIufYFTWP8xxJg_GfWF4zE". _22l is thirteenth in lockAll.
     */
    private ContextInstanceHandle c22(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._22;
        if (handle == null) {
            this._22l.lock();
            try {
                if (this._22 == null) {
                    this._22 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._22l.unlock();
            }
            return this._22;
        }
        return handle;
    }

    /**
     * Slot 23, reached by "q0eSIsJs9Yk6noQknUdY-IXbMm8", the last case in each switch.
     */
    private ContextInstanceHandle c23(Supplier handleSupplier) {
        ContextInstanceHandle handle = this._23;
        if (handle == null) {
            this._23l.lock();
            try {
                if (this._23 == null) {
                    this._23 = (ContextInstanceHandle) handleSupplier.get();
                }
            } finally {
                this._23l.unlock();
            }
            return this._23;
        }
        return handle;
    }

    /**
     * Returns the handle in the id's slot, or null when the slot was never filled or has been
     * cleared. It takes no lock: the volatile read gives the latest stored or cleared value, and
     * the result can be stale by the time the caller uses it.
     */
    @Override
    public ContextInstanceHandle getIfPresent(String id) {
        // Each case names the same slot that computeIfAbsent and remove pick for that id. Example:
        // "EKv88Z3XgX-k7ANExaWImy2EVMI" reads _16 here, calls c16 there and r16 in remove.
        // Changing one switch without the others would split an id across two slots.
        switch (id) {
            case "EKv88Z3XgX-k7ANExaWImy2EVMI":
                return _16;
            case "j0hpinrovEeMMNPv1bQxlyTN4yg":
                return _14;
            case "XAgdRPIufYFTWP8xxJg_GfWF4zE":
                return _22;
            case "ZeqXUnG00IFxe4ecl9Up7-KQ43I":
                return _10;
            case "AGkw_WfxWLlukpXeb239zT--RLY":
                return _3;
            case "sqqLi56D50iCdXmOjyjPSAxbLu0":
                return _20;
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return _0;
            case "J5ZKZVgBxk6HqFQhleB8ARK6heM":
                return _6;
            case "98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A":
                return _11;
            case "lJfcEs8clzjeEanEtRLReukn3Os":
                return _19;
            case "_00dJ9Uzp2IlJ1xVXt3Y8ga1464":
                return _9;
            case "F0DlpEV7EZr2h57Zu9y0BxTD3HY":
                return _4;
            case "DHA47bwutFOy0SEB3g3slu2t1LM":
                return _13;
            case "Uv1ukG8lW0puQiF0n_RcIiTigpA":
                return _15;
            case "v_7SRpjq2OQAfQxAolpx3aY9qbM":
                return _1;
            case "8mKrQs1d1-finHVD_LHzpYw7qGE":
                return _21;
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return _12;
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return _18;
            case "oPcIGIqtdjk8XbzDQLW1wrA6k1U":
                return _7;
            case "3h0RwO30CHo6rN3NOshtPVy3WRw":
                return _17;
            case "OxMW0xOW_ty2qzMWfPBRolLb-LE":
                return _8;
            case "LzRNLSdK5grbhtk3GLWmEjD1x5o":
                return _2;
            case "0zyaN_k1vRIZxvYOJenPjbGTNVw":
                return _5;
            case "q0eSIsJs9Yk6noQknUdY-IXbMm8":
                return _23;
        }
        // An unknown id throws instead of returning null, so null here always means a known but
        // empty slot.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Clears the id's slot and returns the handle it held, or null if it was empty. Disposing of
     * the returned handle is left to the caller.
     */
    @Override
    public ContextInstanceHandle remove(String id) {
        switch (id) {
            case "EKv88Z3XgX-k7ANExaWImy2EVMI":
                return r16();
            case "j0hpinrovEeMMNPv1bQxlyTN4yg":
                return r14();
            case "XAgdRPIufYFTWP8xxJg_GfWF4zE":
                return r22();
            case "ZeqXUnG00IFxe4ecl9Up7-KQ43I":
                return r10();
            case "AGkw_WfxWLlukpXeb239zT--RLY":
                return r3();
            case "sqqLi56D50iCdXmOjyjPSAxbLu0":
                return r20();
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return r0();
            case "J5ZKZVgBxk6HqFQhleB8ARK6heM":
                return r6();
            case "98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A":
                return r11();
            case "lJfcEs8clzjeEanEtRLReukn3Os":
                return r19();
            case "_00dJ9Uzp2IlJ1xVXt3Y8ga1464":
                return r9();
            case "F0DlpEV7EZr2h57Zu9y0BxTD3HY":
                return r4();
            case "DHA47bwutFOy0SEB3g3slu2t1LM":
                return r13();
            case "Uv1ukG8lW0puQiF0n_RcIiTigpA":
                return r15();
            case "v_7SRpjq2OQAfQxAolpx3aY9qbM":
                return r1();
            case "8mKrQs1d1-finHVD_LHzpYw7qGE":
                return r21();
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return r12();
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return r18();
            case "oPcIGIqtdjk8XbzDQLW1wrA6k1U":
                return r7();
            case "3h0RwO30CHo6rN3NOshtPVy3WRw":
                return r17();
            case "OxMW0xOW_ty2qzMWfPBRolLb-LE":
                return r8();
            case "LzRNLSdK5grbhtk3GLWmEjD1x5o":
                return r2();
            case "0zyaN_k1vRIZxvYOJenPjbGTNVw":
                return r5();
            case "q0eSIsJs9Yk6noQknUdY-IXbMm8":
                return r23();
        }
        // Same error as the other two switches for an id outside the 24.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Takes _0l so that the clear cannot interleave with c0's locked check and store. A handle
     * created just before the clear is the one returned, never lost silently.
     */
    private ContextInstanceHandle r0() {
        this._0l.lock();
        ContextInstanceHandle removed = this._0;
        // On an empty slot nothing is written, and null is returned.
        if (removed != null) {
            this._0 = null;
        }
        // Between lock and unlock only field reads and writes run, with no call into other code.
        this._0l.unlock();
        return removed;
    }

    /**
     * Clears slot 1 under _1l.
     */
    private ContextInstanceHandle r1() {
        this._1l.lock();
        ContextInstanceHandle removed = this._1;
        if (removed != null) {
            this._1 = null;
        }
        this._1l.unlock();
        return removed;
    }

    /**
     * Clears slot 2 under _2l.
     */
    private ContextInstanceHandle r2() {
        this._2l.lock();
        ContextInstanceHandle removed = this._2;
        if (removed != null) {
            this._2 = null;
        }
        this._2l.unlock();
        return removed;
    }

    /**
     * Clears slot 3 under _3l.
     */
    private ContextInstanceHandle r3() {
        this._3l.lock();
        ContextInstanceHandle removed = this._3;
        if (removed != null) {
            this._3 = null;
        }
        this._3l.unlock();
        return removed;
    }

    /**
     * Clears slot 4 under _4l. A later c4 call for the same id creates a new handle.
     */
    private ContextInstanceHandle r4() {
        this._4l.lock();
        ContextInstanceHandle removed = this._4;
        if (removed != null) {
            this._4 = null;
        }
        this._4l.unlock();
        return removed;
    }

    /**
     * Clears slot 5 under _5l.
     */
    private ContextInstanceHandle r5() {
        this._5l.lock();
        ContextInstanceHandle removed = this._5;
        if (removed != null) {
            this._5 = null;
        }
        this._5l.unlock();
        return removed;
    }

    /**
     * Clears slot 6 under _6l.
     */
    private ContextInstanceHandle r6() {
        this._6l.lock();
        ContextInstanceHandle removed = this._6;
        if (removed != null) {
            this._6 = null;
        }
        this._6l.unlock();
        return removed;
    }

    /**
     * Clears slot 7 under _7l.
     */
    private ContextInstanceHandle r7() {
        this._7l.lock();
        ContextInstanceHandle removed = this._7;
        if (removed != null) {
            this._7 = null;
        }
        this._7l.unlock();
        return removed;
    }

    /**
     * Clears slot 8 under _8l.
     */
    private ContextInstanceHandle r8() {
        this._8l.lock();
        ContextInstanceHandle removed = this._8;
        if (removed != null) {
            this._8 = null;
        }
        this._8l.unlock();
        return removed;
    }

    /**
     * Clears slot 9 under _9l.
     */
    private ContextInstanceHandle r9() {
        this._9l.lock();
        ContextInstanceHandle removed = this._9;
        if (removed != null) {
            this._9 = null;
        }
        this._9l.unlock();
        return removed;
    }

    /**
     * Clears slot 10 under _10l. While lockAll holds every lock, this call waits.
     */
    private ContextInstanceHandle r10() {
        this._10l.lock();
        ContextInstanceHandle removed = this._10;
        if (removed != null) {
            this._10 = null;
        }
        this._10l.unlock();
        return removed;
    }

    /**
     * Clears slot 11 under _11l.
     */
    private ContextInstanceHandle r11() {
        this._11l.lock();
        ContextInstanceHandle removed = this._11;
        if (removed != null) {
            this._11 = null;
        }
        this._11l.unlock();
        return removed;
    }

    /**
     * Clears slot 12 under _12l.
     */
    private ContextInstanceHandle r12() {
        this._12l.lock();
        ContextInstanceHandle removed = this._12;
        if (removed != null) {
            this._12 = null;
        }
        this._12l.unlock();
        return removed;
    }

    /**
     * Clears slot 13 under _13l.
     */
    private ContextInstanceHandle r13() {
        this._13l.lock();
        ContextInstanceHandle removed = this._13;
        if (removed != null) {
            this._13 = null;
        }
        this._13l.unlock();
        return removed;
    }

    /**
     * Clears slot 14 under _14l.
     */
    private ContextInstanceHandle r14() {
        this._14l.lock();
        ContextInstanceHandle removed = this._14;
        if (removed != null) {
            this._14 = null;
        }
        this._14l.unlock();
        return removed;
    }

    /**
     * Clears slot 15 under _15l.
     */
    private ContextInstanceHandle r15() {
        this._15l.lock();
        ContextInstanceHandle removed = this._15;
        if (removed != null) {
            this._15 = null;
        }
        this._15l.unlock();
        return removed;
    }

    /**
     * Clears slot 16 under _16l.
     */
    private ContextInstanceHandle r16() {
        this._16l.lock();
        ContextInstanceHandle removed = this._16;
        if (removed != null) {
            this._16 = null;
        }
        this._16l.unlock();
        return removed;
    }

    /**
     * Clears slot 17 under _17l.
     */
    private ContextInstanceHandle r17() {
        this._17l.lock();
        ContextInstanceHandle removed = this._17;
        if (removed != null) {
            this._17 = null;
        }
        this._17l.unlock();
        return removed;
    }

    /**
     * Clears slot 18 under _18l.
     */
    private ContextInstanceHandle r18() {
        this._18l.lock();
        ContextInstanceHandle removed = this._18;
        if (removed != null) {
            this._18 = null;
        }
        this._18l.unlock();
        return removed;
    }

    /**
     * Clears slot 19 under _19l.
     */
    private ContextInstanceHandle r19() {
        this._19l.lock();
        ContextInstanceHandle removed = this._19;
        if (removed != null) {
            this._19 = null;
        }
        this._19l.unlock();
        return removed;
    }

    /**
     * Clears slot 20 under _20l.
     */
    private ContextInstanceHandle r20() {
        this._20l.lock();
        ContextInstanceHandle removed = this._20;
        if (removed != null) {
            this._20 = null;
        }
        this._20l.unlock();
        return removed;
    }

    /**
     * Clears slot 21 under _21l.
     */
    private ContextInstanceHandle r21() {
        this._21l.lock();
        ContextInstanceHandle removed = this._21;
        if (removed != null) {
            this._21 = null;
        }
        this._21l.unlock();
        return removed;
    }

    /**
     * Clears slot 22 under _22l.
     */
    private ContextInstanceHandle r22() {
        this._22l.lock();
        ContextInstanceHandle removed = this._22;
        if (removed != null) {
            this._22 = null;
        }
        this._22l.unlock();
        return removed;
    }

    /**
     * Clears slot 23 under _23l. Two concurrent removals of this id return the handle to one
     * caller and null to the other.
     */
    private ContextInstanceHandle r23() {
        this._23l.lock();
        ContextInstanceHandle removed = this._23;
        if (removed != null) {
            this._23 = null;
        }
        this._23l.unlock();
        return removed;
    }

    /**
     * Returns a new HashSet of every non-null handle at one moment. It is empty when no slot is
     * filled.
     */
    @Override
    public Set getAllPresent() {
        // Holding all 24 locks stops c and r methods from storing or clearing during the copy, so
        // the set shows one consistent state across all slots rather than a mix.
        lockAll();
        // Slots are copied in lockAll's order. The order of these reads has no effect on the
        // result.
        ContextInstanceHandle instance2 = this._2;
        ContextInstanceHandle instance5 = this._5;
        ContextInstanceHandle instance15 = this._15;
        ContextInstanceHandle instance12 = this._12;
        ContextInstanceHandle instance14 = this._14;
        ContextInstanceHandle instance4 = this._4;
        ContextInstanceHandle instance6 = this._6;
        ContextInstanceHandle instance0 = this._0;
        ContextInstanceHandle instance11 = this._11;
        ContextInstanceHandle instance9 = this._9;
        ContextInstanceHandle instance8 = this._8;
        ContextInstanceHandle instance17 = this._17;
        ContextInstanceHandle instance22 = this._22;
        ContextInstanceHandle instance21 = this._21;
        ContextInstanceHandle instance1 = this._1;
        ContextInstanceHandle instance7 = this._7;
        ContextInstanceHandle instance16 = this._16;
        ContextInstanceHandle instance23 = this._23;
        ContextInstanceHandle instance20 = this._20;
        ContextInstanceHandle instance19 = this._19;
        ContextInstanceHandle instance18 = this._18;
        ContextInstanceHandle instance3 = this._3;
        ContextInstanceHandle instance13 = this._13;
        ContextInstanceHandle instance10 = this._10;
        // Locks are released before the set is built, so HashSet work and the handles' hashCode
        // and equals run without blocking other threads.
        unlockAll();
        // A HashSet holds at most 24 entries here. If one handle sat in two slots, or two handles
        // were equal, they would count once.
        Set all = new HashSet();
        // Null slots are skipped, so the set never holds null.
        if (instance2 != null) {
            all.add(instance2);
        }
        if (instance5 != null) {
            all.add(instance5);
        }
        if (instance15 != null) {
            all.add(instance15);
        }
        if (instance12 != null) {
            all.add(instance12);
        }
        if (instance14 != null) {
            all.add(instance14);
        }
        if (instance4 != null) {
            all.add(instance4);
        }
        if (instance6 != null) {
            all.add(instance6);
        }
        if (instance0 != null) {
            all.add(instance0);
        }
        if (instance11 != null) {
            all.add(instance11);
        }
        if (instance9 != null) {
            all.add(instance9);
        }
        if (instance8 != null) {
            all.add(instance8);
        }
        if (instance17 != null) {
            all.add(instance17);
        }
        if (instance22 != null) {
            all.add(instance22);
        }
        if (instance21 != null) {
            all.add(instance21);
        }
        if (instance1 != null) {
            all.add(instance1);
        }
        if (instance7 != null) {
            all.add(instance7);
        }
        if (instance16 != null) {
            all.add(instance16);
        }
        if (instance23 != null) {
            all.add(instance23);
        }
        if (instance20 != null) {
            all.add(instance20);
        }
        if (instance19 != null) {
            all.add(instance19);
        }
        if (instance18 != null) {
            all.add(instance18);
        }
        if (instance3 != null) {
            all.add(instance3);
        }
        if (instance13 != null) {
            all.add(instance13);
        }
        if (instance10 != null) {
            all.add(instance10);
        }
        // The set is built fresh on each call, and later changes to the slots do not show in it.
        return all;
    }

    /**
     * Empties every slot and, if removedHandleConsumer is non-null, passes each removed handle to
     * it.
     */
    @Override
    public void removeEach(Consumer removedHandleConsumer) {
        // All 24 locks are held while clearing, so no computeIfAbsent can store a handle partway
        // through. After unlockAll every slot is null, apart from handles created after that
        // point.
        lockAll();
        // Each slot is read into a local before it is cleared. The locals are the only references
        // left to the removed handles for the consumer.
        ContextInstanceHandle instance2 = this._2;
        // An empty slot is left alone, and its local stays null so the consumer skips it.
        if (instance2 != null) {
            this._2 = null;
        }
        ContextInstanceHandle instance5 = this._5;
        if (instance5 != null) {
            this._5 = null;
        }
        ContextInstanceHandle instance15 = this._15;
        if (instance15 != null) {
            this._15 = null;
        }
        ContextInstanceHandle instance12 = this._12;
        if (instance12 != null) {
            this._12 = null;
        }
        ContextInstanceHandle instance14 = this._14;
        if (instance14 != null) {
            this._14 = null;
        }
        ContextInstanceHandle instance4 = this._4;
        if (instance4 != null) {
            this._4 = null;
        }
        ContextInstanceHandle instance6 = this._6;
        if (instance6 != null) {
            this._6 = null;
        }
        ContextInstanceHandle instance0 = this._0;
        if (instance0 != null) {
            this._0 = null;
        }
        ContextInstanceHandle instance11 = this._11;
        if (instance11 != null) {
            this._11 = null;
        }
        ContextInstanceHandle instance9 = this._9;
        if (instance9 != null) {
            this._9 = null;
        }
        ContextInstanceHandle instance8 = this._8;
        if (instance8 != null) {
            this._8 = null;
        }
        ContextInstanceHandle instance17 = this._17;
        if (instance17 != null) {
            this._17 = null;
        }
        ContextInstanceHandle instance22 = this._22;
        if (instance22 != null) {
            this._22 = null;
        }
        ContextInstanceHandle instance21 = this._21;
        if (instance21 != null) {
            this._21 = null;
        }
        ContextInstanceHandle instance1 = this._1;
        if (instance1 != null) {
            this._1 = null;
        }
        ContextInstanceHandle instance7 = this._7;
        if (instance7 != null) {
            this._7 = null;
        }
        ContextInstanceHandle instance16 = this._16;
        if (instance16 != null) {
            this._16 = null;
        }
        ContextInstanceHandle instance23 = this._23;
        if (instance23 != null) {
            this._23 = null;
        }
        ContextInstanceHandle instance20 = this._20;
        if (instance20 != null) {
            this._20 = null;
        }
        ContextInstanceHandle instance19 = this._19;
        if (instance19 != null) {
            this._19 = null;
        }
        ContextInstanceHandle instance18 = this._18;
        if (instance18 != null) {
            this._18 = null;
        }
        ContextInstanceHandle instance3 = this._3;
        if (instance3 != null) {
            this._3 = null;
        }
        ContextInstanceHandle instance13 = this._13;
        if (instance13 != null) {
            this._13 = null;
        }
        ContextInstanceHandle instance10 = this._10;
        if (instance10 != null) {
            this._10 = null;
        }
        // Unlocked before calling the consumer, so its callbacks run without these locks. A
        // callback that calls computeIfAbsent for an id gets a newly created handle, because the
        // slot is already null.
        unlockAll();
        // With a null consumer the slots are still cleared, and the removed handles are just
        // dropped.
        if (removedHandleConsumer != null) {
            // Handles reach the consumer in lockAll's slot order, starting with slot 2. If accept
            // throws, later handles are not passed on, although every slot was already cleared.
            if (instance2 != null) {
                removedHandleConsumer.accept(instance2);
            }
            if (instance5 != null) {
                removedHandleConsumer.accept(instance5);
            }
            if (instance15 != null) {
                removedHandleConsumer.accept(instance15);
            }
            if (instance12 != null) {
                removedHandleConsumer.accept(instance12);
            }
            if (instance14 != null) {
                removedHandleConsumer.accept(instance14);
            }
            if (instance4 != null) {
                removedHandleConsumer.accept(instance4);
            }
            if (instance6 != null) {
                removedHandleConsumer.accept(instance6);
            }
            if (instance0 != null) {
                removedHandleConsumer.accept(instance0);
            }
            if (instance11 != null) {
                removedHandleConsumer.accept(instance11);
            }
            if (instance9 != null) {
                removedHandleConsumer.accept(instance9);
            }
            if (instance8 != null) {
                removedHandleConsumer.accept(instance8);
            }
            if (instance17 != null) {
                removedHandleConsumer.accept(instance17);
            }
            if (instance22 != null) {
                removedHandleConsumer.accept(instance22);
            }
            if (instance21 != null) {
                removedHandleConsumer.accept(instance21);
            }
            if (instance1 != null) {
                removedHandleConsumer.accept(instance1);
            }
            if (instance7 != null) {
                removedHandleConsumer.accept(instance7);
            }
            if (instance16 != null) {
                removedHandleConsumer.accept(instance16);
            }
            if (instance23 != null) {
                removedHandleConsumer.accept(instance23);
            }
            if (instance20 != null) {
                removedHandleConsumer.accept(instance20);
            }
            if (instance19 != null) {
                removedHandleConsumer.accept(instance19);
            }
            if (instance18 != null) {
                removedHandleConsumer.accept(instance18);
            }
            if (instance3 != null) {
                removedHandleConsumer.accept(instance3);
            }
            if (instance13 != null) {
                removedHandleConsumer.accept(instance13);
            }
            if (instance10 != null) {
                removedHandleConsumer.accept(instance10);
            }
        }
    }

    /**
     * Locks every slot in one fixed order: 2, 5, 15, 12, 14, 4, 6, 0, 11, 9, 8, 17, 22, 21, 1, 7,
     * 16, 23, 20, 19, 18, 3, 13, 10. getAllPresent and removeEach both use it, so two threads in
     * those methods cannot each hold a lock the other needs. Every other method holds at most one
     * lock.
     */
    private void lockAll() {
        // If another thread holds _2l, this blocks before taking any other lock.
        this._2l.lock();
        this._5l.lock();
        this._15l.lock();
        this._12l.lock();
        this._14l.lock();
        this._4l.lock();
        this._6l.lock();
        this._0l.lock();
        this._11l.lock();
        this._9l.lock();
        this._8l.lock();
        this._17l.lock();
        this._22l.lock();
        this._21l.lock();
        this._1l.lock();
        this._7l.lock();
        this._16l.lock();
        this._23l.lock();
        this._20l.lock();
        this._19l.lock();
        this._18l.lock();
        this._3l.lock();
        this._13l.lock();
        // After this lock the calling thread owns every slot lock.
        this._10l.lock();
    }

    /**
     * Releases the 24 locks in the same order they were taken. The order of release does not
     * matter for deadlock, and it must be called only by the thread that ran lockAll.
     */
    private void unlockAll() {
        this._2l.unlock();
        this._5l.unlock();
        this._15l.unlock();
        this._12l.unlock();
        this._14l.unlock();
        this._4l.unlock();
        this._6l.unlock();
        this._0l.unlock();
        this._11l.unlock();
        this._9l.unlock();
        this._8l.unlock();
        this._17l.unlock();
        this._22l.unlock();
        this._21l.unlock();
        this._1l.unlock();
        this._7l.unlock();
        this._16l.unlock();
        this._23l.unlock();
        this._20l.unlock();
        this._19l.unlock();
        this._18l.unlock();
        this._3l.unlock();
        this._13l.unlock();
        this._10l.unlock();
    }
}
