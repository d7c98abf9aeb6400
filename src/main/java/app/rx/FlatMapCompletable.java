/*
 * Maps each item of an upstream observable to a CompletableSource and subscribes to all of them at
 * once. It completes downstream only after the upstream and every inner source have completed.
 * FlatMapMainObserver subscribes straight into the source's subscribeActual and counts open
 * sources in its own AtomicInteger: one for the upstream plus one per live inner. It keeps inner
 * observers in a CompositeDisposable and collects errors in an AtomicThrowable. The constructor
 * always sets delayErrors to false, so the first error disposes everything and terminates
 * downstream at once.
 */
package app.rx;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import reactive.SourceBase;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletable<T> extends Completable {
    public final ObservableSource<T> source;
    public final Function<? super T, ? extends CompletableSource> mapper;
    public final boolean delayErrors;

    public FlatMapCompletable(ObservableSource<T> source, Function<? super T, ? extends CompletableSource> mapper) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = false;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        FlatMapMainObserver<T> main = new FlatMapMainObserver<T>(observer, mapper, delayErrors);
        SourceBase<T> stream = (SourceBase<T>) source;
        // A NullPointerException is rethrown unchanged. Any other non-fatal throwable goes to
        // RxJavaPlugins and is then wrapped as the cause of a NullPointerException, so callers
        // only ever see that type.
        try {
            stream.subscribeActual(main);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * The inherited integer is the count of open sources, and reaching zero triggers termination.
     * The class is also the Disposable handed downstream.
     */
    public static final class FlatMapMainObserver<T> extends AtomicInteger implements Disposable, Observer<T> {

        private static final long serialVersionUID = 8443155186132538303L;

        public final CompletableObserver downstream;

        public final Function<? super T, ? extends CompletableSource> mapper;

        public final boolean delayErrors;

        /**
         * Holds null, an accumulated error, or ExceptionHelper.TERMINATED once dispose has run.
         */
        public final AtomicThrowable errors;

        /**
         * Contains only the inner observers still running. Each one removes itself when it
         * terminates.
         */
        public final CompositeDisposable set;

        public Disposable upstream;

        public volatile boolean disposed;

        public FlatMapMainObserver(CompletableObserver observer,
                                   Function<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
            this.downstream = observer;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable();
            this.set = new CompositeDisposable();
            // Starting at 1 counts the upstream itself, so inner completions alone can never bring
            // the count to zero.
            lazySet(1);
        }

        public void onSubscribe(Disposable disposable) {
            if (upstream != null) {
                // A second subscription is a protocol violation: cancel it and report
                ((ScalarDisposable<?>) disposable).dispose();
                RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            } else {
                upstream = disposable;
                // Passing this means a downstream dispose call reaches dispose below, which tears
                // down the upstream and all inners.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            CompletableSource cs;

            try {
                cs = mapper.apply(value);
                Objects.requireNonNull(cs, "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // The failed item never raised the count. The upstream is cancelled so that no
                // more items arrive, and the error takes the normal error path.
                upstream.dispose();
                innerError(ex);
                return;
            }

            // The count is raised before subscribing because an inner may complete synchronously
            // inside subscribe. Example: the count is 1, it rises to 2, the inner completes at
            // once and the count drops back to 1, which still holds the upstream open.
            getAndIncrement();

            InnerObserver inner = new InnerObserver();

            // Once disposed, no new inner is subscribed. CompositeDisposable.add also returns
            // false and disposes the inner if the set was already disposed.
            if (!disposed) {
                if (set.add(inner)) {
                    cs.subscribe(inner);
                }
            }
        }

        @Override
        public void onComplete() {
            // Example: upstream plus two inners gives 3. After both inners and the upstream
            // complete, the count is 0 and tryTerminateConsumer delivers completion or the stored error.
            if (decrementAndGet() == 0) {
                errors.tryTerminateConsumer(downstream);
            }
        }

        @Override
        public void onError(Throwable e) {
            // An upstream error takes the same path as an inner error.
            innerError(e);
        }

        public void innerError(Throwable ex) {
            Throwable terminated = ExceptionHelper.TERMINATED;
            // Record the error, combined with any earlier one, unless already terminated
            while (true) {
                Throwable e = errors.get();
                if (e == terminated) {
                    break;
                }
                // Example: error A is stored and error B arrives, so the stored value becomes
                // CompositeException(A, B).
                Throwable combined = e == null ? ex : new CompositeException(e, ex);
                // The compare-and-set is retried while the stored value is still e. If another
                // thread changed it, the outer loop reads it again and rebuilds the combined
                // error.
                do {
                    if (errors.compareAndSet(e, combined)) {
                        // In delay mode the error counts as one finished source, and downstream
                        // hears nothing until the last source is done.
                        if (delayErrors) {
                            if (decrementAndGet() == 0) {
                                errors.tryTerminateConsumer(downstream);
                            }
                            return;
                        }
                        // Setting disposed first stops onNext from subscribing new inners while
                        // teardown runs.
                        disposed = true;
                        upstream.dispose();
                        set.dispose();
                        // This signals the stored error downstream and leaves TERMINATED in its
                        // place, so later errors fall through to the global handler.
                        errors.tryTerminateConsumer(downstream);
                        return;
                    }
                } while (errors.get() == e);
            }
            // Already terminated: hand the error to the global handler
            RxJavaPlugins.onError(ex);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            disposed = true;
            // The upstream and all inners are cancelled before the error slot is sealed.
            upstream.dispose();
            set.dispose();
            Throwable terminated = ExceptionHelper.TERMINATED;
            // Swap in the terminal marker, keeping the error that was stored before
            Throwable e = errors.get();
            if (e != terminated) {
                e = errors.getAndSet(terminated);
            }

            if (e != null && e != terminated) {
                // Deliver what was the error before signaling TERMINATED.
                RxJavaPlugins.onError(e);
            }
        }

        /**
         * The AtomicReference holds this inner's own subscription, so disposing the set cancels
         * each inner source.
         */
        public final class InnerObserver extends AtomicReference<Disposable>
                implements CompletableObserver, Disposable {

            private static final long serialVersionUID = 8606673141535671828L;

            @Override
            public void onSubscribe(Disposable disposable) {
                // setOnce keeps only the first subscription. If one is already set, it disposes
                // the extra one and reports a protocol violation.
                DisposableHelper.setOnce(this, disposable);
            }

            @Override
            public void onError(Throwable e) {
                // The inner leaves the set before reporting, so a later set.dispose does not touch
                // a finished inner.
                set.delete(this);
                innerError(e);
            }

            @Override
            public void onComplete() {
                set.delete(this);
                // This calls the outer onComplete to release this inner's slot in the shared
                // count.
                FlatMapMainObserver.this.onComplete();
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return DisposableHelper.isDisposed(get());
            }
        }
    }
}
