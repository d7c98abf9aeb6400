package app.rx;

import androidx.lifecycle.k_2;

import atomic.ErrorHelper;
import atomic.ErrorHolder;
import disposables.DisposableHandle;
import disposables.DisposableSet;
import exceptions.CompositeFailure;
import exceptions.ProtocolViolation;
import functions.Mapper;
import helpers.DisposableRefs;
import plugins.ErrorReporter;
import reactive.CompletableBase;
import reactive.CompletionObserver;
import reactive.CompletionSource;
import reactive.Source;
import reactive.SourceBase;
import reactive.SourceObserver;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each source item to a completable, runs it, and completes once the source and every inner
 * completable have completed. delayErrors is always false here, so the first error disposes
 * everything.
 */
public final class FlatMapCompletable<T> extends CompletableBase {
    public final Source<T> source;
    public final Mapper<? super T, ? extends CompletionSource> mapper;
    public final boolean delayErrors;

    public FlatMapCompletable(Source<T> source, Mapper<? super T, ? extends CompletionSource> mapper) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = false;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        FlatMapMainObserver<T> main = new FlatMapMainObserver<T>(observer, mapper, delayErrors);
        // The cast requires the source to be a SourceBase.
        SourceBase<T> stream = (SourceBase<T>) source;
        try {
            stream.subscribeActual(main);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            k_2.o(e);
            ErrorReporter.report(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * The integer counts open parties: 1 for the upstream plus one per running inner. Downstream
     * terminates when it reaches 0.
     */
    public static final class FlatMapMainObserver<T> extends AtomicInteger implements DisposableHandle, SourceObserver<T> {

        private static final long serialVersionUID = 8443155186132538303L;

        public final CompletionObserver downstream;

        public final Mapper<? super T, ? extends CompletionSource> mapper;

        public final boolean delayErrors;

        public final ErrorHolder errors;

        public final DisposableSet set;

        public DisposableHandle upstream;

        public volatile boolean disposed;

        public FlatMapMainObserver(CompletionObserver observer,
                                   Mapper<? super T, ? extends CompletionSource> mapper, boolean delayErrors) {
            this.downstream = observer;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new ErrorHolder();
            this.set = new DisposableSet();
            // Starts at 1 for the upstream itself.
            lazySet(1);
        }

        public void onSubscribe(DisposableHandle disposable) {
            // The cast requires the second disposable to be a ScalarDisposable.
            if (upstream != null) {
                // A second subscription is a protocol violation: cancel it and report
                ((ScalarDisposable<?>) disposable).dispose();
                ErrorReporter.report(new ProtocolViolation("Disposable already set!"));
            } else {
                upstream = disposable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            CompletionSource cs;

            try {
                cs = mapper.apply(value);
                Objects.requireNonNull(cs, "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                k_2.o(ex);
                // A mapper failure cancels the upstream and takes the normal error path.
                upstream.dispose();
                innerError(ex);
                return;
            }

            // Counted before subscribing, so an inner that completes synchronously cannot drop the
            // count to 0 while the upstream is still open.
            getAndIncrement();

            InnerObserver inner = new InnerObserver();

            // Once disposed, no new inner is subscribed.
            if (!disposed) {
                if (set.add(inner)) {
                    cs.subscribe(inner);
                }
            }
        }

        @Override
        public void onComplete() {
            // Example: upstream plus two inners gives 3. After both inners and the upstream
            // complete, the count is 0 and terminate delivers completion or the stored error.
            if (decrementAndGet() == 0) {
                errors.terminate(downstream);
            }
        }

        @Override
        public void onError(Throwable e) {
            innerError(e);
        }

        public void innerError(Throwable ex) {
            ErrorHolder errors = this.errors;

            ErrorHelper.TerminatedError terminated = ErrorHelper.TERMINATED;
            // Record the error, combined with any earlier one, unless already terminated
            while (true) {
                Throwable e = errors.get();
                if (e == terminated) {
                    break;
                }
                Throwable combined = e == null ? ex : new CompositeFailure(e, ex);
                // Retries the swap while the stored error is unchanged; if another thread changed
                // it, the outer loop re-reads and combines again.
                do {
                    if (errors.compareAndSet(e, combined)) {
                        // In delay mode an error only closes its own party, and the stored errors
                        // are delivered when the count reaches 0.
                        if (delayErrors) {
                            if (decrementAndGet() == 0) {
                                errors.terminate(downstream);
                            }
                            return;
                        }
                        // Setting disposed first stops onSuccess from subscribing new inners while
                        // teardown runs.
                        disposed = true;
                        upstream.dispose();
                        set.dispose();
                        errors.terminate(downstream);
                        return;
                    }
                } while (errors.get() == e);
            }
            // Already terminated: hand the error to the global handler
            ErrorReporter.report(ex);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            // Set first so no new inner subscribes after the set is disposed.
            disposed = true;
            upstream.dispose();
            set.dispose();
            AtomicReference<Throwable> errors = this.errors;
            ErrorHelper.TerminatedError terminated = ErrorHelper.TERMINATED;
            // Swap in the terminal marker, keeping the error that was stored before
            Throwable e = errors.get();
            if (e != terminated) {
                e = errors.getAndSet(terminated);
            }

            if (e != null && e != terminated) {
                // Deliver what was the error before signaling TERMINATED.
                ErrorReporter.report(e);
            }
        }

        /**
         * Observes one inner completable and removes itself from the set before passing on its
         * result.
         */
        public final class InnerObserver extends AtomicReference<DisposableHandle>
                implements CompletionObserver, DisposableHandle {

            private static final long serialVersionUID = 8606673141535671828L;

            @Override
            public void onSubscribe(DisposableHandle disposable) {
                // Keeps the inner's disposable so dispose() can cancel it.
                DisposableRefs.setOnce(this, disposable);
            }

            @Override
            public void onError(Throwable e) {
                set.delete(this);
                innerError(e);
            }

            @Override
            public void onComplete() {
                set.delete(this);
                FlatMapMainObserver.this.onComplete();
            }

            @Override
            public void dispose() {
                DisposableRefs.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return DisposableRefs.isDisposed(get());
            }
        }
    }
}
