/*
 * Helpers for RecyclerView: a divider decoration configured by DividerBuilder, a bottom check, and
 * an adapter assembled by AdapterBuilder. The built HeaderFooterAdapter orders positions as
 * headers, then items, then footers. Header and footer rows are FrameLayout wrappers into which
 * the stored views are swapped on bind. Item rows come from the view creator, get the binder once
 * when created and the post binder on every bind. Each ViewHolder carries its own ViewFinder, so
 * views the binder stores are reused by the post binder.
 */
package io.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedList;
import java.util.List;

import io.reactive.function.BiFunction;
import io.reactive.function.QuadConsumer;
import io.reactive.function.ThrowingConsumer;
import io.reactive.function.TriConsumer;

public class RecyclerUtil {

    /**
     * build copies the list's current elements into the adapter, so changes made to the list after
     * build are not seen.
     */
    public static <T> AdapterBuilder<T> builder(List<T> items) {
        return new AdapterBuilder<T>(items);
    }

    /**
     * Draws in onDrawOver without reserving space through item offsets, so the strip is painted
     * over whatever lies below each child. The builder's fields are read at each draw, so later
     * changes take effect on the next frame.
     */
    public static void addDivider(RecyclerView recyclerView, final DividerBuilder builder) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            Rect rect = new Rect();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                ViewFinder2.forEachChild(parent, new ThrowingConsumer<View>() {
                    @Override
                    public void accept(View child) throws Exception {
                        // Positions below marginStart count as header and above marginStart plus
                        // the adapter's full item count as footer; the rest get a divider, except
                        // the last adapter position.
                        int position = parent.getChildAdapterPosition(child);
                        // A child being removed reports NO_POSITION (-1), which falls below a
                        // marginStart of 0, so it gets no divider.
                        boolean isHeader = position < builder.marginStart;
                        int itemCount = 0;
                        if (parent.getAdapter() != null) {
                            itemCount = parent.getAdapter().getItemCount();
                        }
                        boolean isFooter = position > (builder.marginStart + itemCount);
                        boolean isItem = !isHeader && !isFooter;
                        // For 5 adapter positions, the children at 0 to 3 get a divider and the
                        // child at 4 does not.
                        boolean isLastItem = isItem && position == itemCount - 1;
                        if (isItem && !isLastItem) {
                            // The strip runs from the child's bottom plus top down to its bottom
                            // plus height minus bottom, inset by left and right; with height 2 and
                            // no padding it covers the 2 pixels under the child.
                            rect.set(child.getLeft() + builder.left, child.getBottom() + builder.top,
                                    child.getRight() - builder.right,
                                    child.getBottom() + builder.height - builder.bottom);
                            paint.setStyle(Paint.Style.FILL);
                            paint.setColor(builder.color);
                            c.drawRect(rect, paint);
                        }
                    }
                });
            }
        });
    }

    /**
     * True only when the last attached child holds the final adapter position; a null view, a
     * missing adapter or no children gives false. That child may be only partly visible.
     */
    public static boolean isAtBottom(RecyclerView recyclerView) {
        boolean isBottom = false;
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            int count = recyclerView.getChildCount();
            if (count > 0) {
                View lastChild = recyclerView.getChildAt(count - 1);
                isBottom = (recyclerView.getChildAdapterPosition(lastChild)
                        == recyclerView.getAdapter().getItemCount() - 1);
            }
        }
        return isBottom;
    }

    /**
     * Holds the divider's colour, height and pixel padding. The fields are package-private so the
     * decoration can read them directly, and each setter returns this for chaining.
     */
    public static class DividerBuilder {
        int color = 0;
        int height = 0;
        int top = 0;
        int bottom = 0;
        int left = 0;
        int right = 0;
        int marginStart = 0;
        private int spacing = 0;

        public DividerBuilder setColor(int color) {
            this.color = color;
            return this;
        }

        public DividerBuilder setPadding(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            return this;
        }

        public DividerBuilder setHeight(int height) {
            this.height = height;
            return this;
        }
    }

    /**
     * Collects the view creator, binder and post binder. The built adapter calls the view creator
     * for item rows and the post binder on item binds without a null check, so both must be set.
     */
    public static class AdapterBuilder<T> {
        private List<T> items;
        private BiFunction<ViewGroup, Integer, View> viewCreator;
        private TriConsumer<HeaderFooterAdapter<T>, Integer, ViewHolder> binder;
        private TriConsumer<HeaderFooterAdapter<T>, ViewHolder, Integer> postBinder;

        private AdapterBuilder(List<T> items) {
            this.items = items;
        }

        public AdapterBuilder<T> setLayoutRes(int layoutRes) {
            return setViewCreator(new BiFunction<ViewGroup, Integer, View>() {
                @Override
                public View apply(ViewGroup parent, Integer viewType) {
                    // attachToRoot is false because RecyclerView attaches item views itself;
                    // passing parent still gives the inflated root layout params suited to it.
                    return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
                }
            });
        }

        /**
         * Runs once per created item holder. The holder's ViewFinder is rooted at itemView for the
         * call and reset afterwards, so putViewById works only inside the binder, while the views
         * it stores remain for later binds.
         */
        public AdapterBuilder<T> setBinder(final QuadConsumer<HeaderFooterAdapter<T>, Integer, ViewHolder, ViewFinder> binder) {
            this.binder = new TriConsumer<HeaderFooterAdapter<T>, Integer, ViewHolder>() {
                @Override
                public void accept(HeaderFooterAdapter<T> tHeaderFooterAdapter, Integer viewType, ViewHolder viewHolder) {
                    viewHolder.helper.setRoot(viewHolder.itemView);
                    binder.accept(tHeaderFooterAdapter, viewType, viewHolder, viewHolder.helper);
                    viewHolder.helper.reset();
                }
            };
            return this;
        }


        public AdapterBuilder<T> setViewCreator(BiFunction<ViewGroup, Integer, View> viewCreator) {
            this.viewCreator = viewCreator;
            return this;
        }

        /**
         * Runs on every bind of an item position, with the holder's ViewFinder still holding the
         * views the binder stored when the holder was created.
         */
        public AdapterBuilder<T> setPostBinder(final QuadConsumer<HeaderFooterAdapter<T>, ViewHolder, ViewFinder, Integer> postBinder) {
            this.postBinder = new TriConsumer<HeaderFooterAdapter<T>, ViewHolder, Integer>() {
                @Override
                public void accept(HeaderFooterAdapter<T> tHeaderFooterAdapter, ViewHolder viewHolder, Integer position) {
                    postBinder.accept(tHeaderFooterAdapter, viewHolder, viewHolder.helper, position);
                }
            };
            return this;
        }

        public HeaderFooterAdapter<T> build() {
            return new HeaderFooterAdapter<T>(items) {
                @Override
                public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    ViewHolder holder;
                    // All headers share one view type and all footers another, so these holders
                    // get an empty full-width, wrap-height wrapper that any header or footer can
                    // be placed into at bind time.
                    if (viewType == HEADER || viewType == FOOTER) {
                        Context context = parent.getContext();
                        FrameLayout layout = new FrameLayout(context);
                        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
                        layout.setLayoutParams(params);
                        holder = new ViewHolder(layout);
                    } else {
                        View v = viewCreator.apply(parent, viewType);
                        holder = new ViewHolder(v);
                        if (null != binder) {
                            binder.accept(this, viewType, holder);
                        }
                    }

                    return holder;
                }

                @Override
                public void onBindViewHolder(ViewHolder holder, int position) {
                    int viewType = getItemViewType(position);
                    if (viewType == HEADER || viewType == FOOTER) {
                        FrameLayout layout = FrameLayout.class.cast(holder.itemView);
                        View newView = viewType == HEADER ? getHeader(position) : getFooter(position);
                        View oldView = layout.getChildCount() > 0 ? layout.getChildAt(0) : null;
                        // A recycled wrapper may hold a different header or footer, so its child
                        // is replaced unless it already is the wanted view, in which case only a
                        // layout pass is requested.
                        if (oldView == null || oldView != newView) {
                            layout.removeAllViewsInLayout();
                            // A View can have only one parent, and addView throws
                            // IllegalStateException if newView is still attached elsewhere, so it
                            // is detached first.
                            if (newView != null && newView.getParent() instanceof ViewGroup) {
                                ((ViewGroup) newView.getParent()).removeView(newView);
                            }
                            layout.addView(newView);
                        } else {
                            layout.requestLayout();
                        }
                    } else {
                        postBinder.accept(this, holder, position);
                    }
                }
            };
        }
    }

    public abstract static class HeaderFooterAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Cached sizes of the three lists. Each mutator refreshes the matching count after
         * changing its list, and all position arithmetic reads only these counts. For example, 1
         * header, 3 items and 2 footers give 6 positions: 0 is HEADER, 1 to 3 are items 0 to 2,
         * and 4 and 5 are footers 0 and 1. No mutator calls a notify method, so the caller must
         * tell RecyclerView of changes.
         */
        protected int headerCount;
        protected int footerCount;
        protected int itemCount;
        protected LinkedList<T> items;
        protected LinkedList<View> headers;
        protected LinkedList<View> footers;
        /**
         * Row types for headers and footers; item rows keep the default type from
         * super.getItemViewType, which is 0.
         */
        static final int HEADER = 10086;
        static final int FOOTER = 10087;

        public HeaderFooterAdapter(List<T> items) {
            this.headers = new LinkedList<>();
            this.footers = new LinkedList<>();
            this.items = new LinkedList<>();
            this.headerCount = 0;
            this.footerCount = 0;
            this.itemCount = 0;
            // Copies the given elements into this adapter's own list, so the caller's list is not
            // shared; a null or empty list adds nothing.
            addItems(items);
        }

        private void updateHeaderCount() {
            headerCount = headers.size();
        }

        private void updateFooterCount() {
            footerCount = footers.size();
        }

        private void updateItemCount() {
            itemCount = items.size();
        }

        @Override
        public final int getItemCount() {
            return headerCount + itemCount + footerCount;
        }

        public void addHeader(View header) {
            // Duplicates are ignored; View does not override equals, so this is an identity check.
            if (header != null && !headers.contains(header)) {
                headers.add(header);
                updateHeaderCount();
            }
        }

        public void removeItem(T t) {
            if (null != t && items.contains(t)) {
                items.remove(t);
                updateItemCount();
            }
        }

        /**
         * A null list just clears the items.
         */
        public void setItems(List<T> list) {
            items.clear();
            if (null != list) {
                items.addAll(list);
            }
            updateItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerCount) {
                return HEADER;
            } else if (position >= headerCount + itemCount) {
                return FOOTER;
            } else {
                return super.getItemViewType(position);
            }
        }

        public void addFooter(View footer) {
            if (footer != null && !footers.contains(footer)) {
                footers.add(footer);
                updateFooterCount();
            }
        }

        public void addItems(List<T> items) {
            if (items != null && !items.isEmpty()) {
                this.items.addAll(items);
                updateItemCount();
            }
        }

        /**
         * Takes an adapter position, e.g. with 2 headers, position 2 gives item 0; header or
         * footer positions give null.
         */
        public T getItem(int index) {
            index -= headerCount;
            if (index >= 0 && index < itemCount) {
                return items.get(index);
            }
            return null;
        }

        public View getHeader(int index) {
            if (index >= 0 && index < headerCount) {
                return headers.get(index);
            }
            return null;
        }

        /**
         * Takes an adapter position: with 1 header and 3 items, position 4 gives footer 0.
         */
        public View getFooter(int index) {
            index -= headerCount;
            index -= itemCount;
            if (index >= 0 && index < footerCount) {
                return footers.get(index);
            }
            return null;
        }
    }

    /**
     * Each holder owns a separate ViewFinder, so the views stored by the binder belong to that row
     * only.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewFinder helper;

        public ViewHolder(View v) {
            super(v);
            helper = new ViewFinder();
        }
    }
}
