/*
 * Shows the teacher's students as a paged list with pull-to-refresh. Each fetch goes through
 * TStudentApiManager, and its response reaches onStudentsLoaded or onLoadError on the main thread.
 * StudentListState turns the response into StudentItem rows in an observable list, whose
 * subscribers redraw the recycler and toggle the content and empty sections, so views change only
 * through list updates. The page counter, the loading flag and the recycler's refresh and
 * load-more states are shared by the fetch callbacks, the loading listener and onResume.
 * onStudentsLoaded uses recyclerView directly, so setupViews must have run before a response
 * arrives.
 */
package com.caltenor.yuegan.module.main;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.api.manager.TStudentApiManager;
import com.caltenor.base.support.ObservableUtils;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.proto.Data;
import com.caltenor.proto.Tstudent;
import com.caltenor.yuegan.module.student.StudentDetailActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.android.ui.DrawableFactory;
import io.android.ui.RecyclerUtil;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder;
import io.android.ui.ViewFinder2;
import io.reactive.function.QuadConsumer;
import io.reactive.function.ThrowingConsumer;
import io.reactive.function.ThrowingSupplier;
import io.reactive.property.ObservableList;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class HomeStudentFragment extends TBaseFragment {
    private XRecyclerView recyclerView;
    /**
     * Holds the student rows. Every change to it reaches showStudents and the content-section
     * toggle, and after the first response or error it also reaches the empty-section toggle.
     */
    private StudentListState listState;

    /**
     * Next page to request. It is reset to 1 on refresh and on resume, and it is incremented only
     * after a response that reports more data.
     */
    private int page;
    /**
     * Copies the last response's hasMore. It starts false, so load-more stays off until a response
     * allows it.
     */
    private boolean loadMoreEnabled;
    /**
     * Set once the empty section is bound, so that subscription is added only once. Before the
     * first response or error, an empty list shows neither section.
     */
    private boolean emptyBound;
    /**
     * True while a request is outstanding, and onResume skips its reload while it is set. Both
     * result callbacks clear it.
     */
    private boolean loading;

    private HeaderFooterAdapter<StudentItem> adapter;

    public HomeStudentFragment() {
        listState = new StudentListState();
        this.page = 1;
        this.loadMoreEnabled = false;
        emptyBound = false;
        loading = false;
    }

    /**
     * Requests one page and hands the result to onStudentsLoaded or onLoadError on the main
     * thread. The subscription is registered through addSubscription under the fixed key
     * "FetchData".
     */
    private void fetchStudents(int page) {
        loading = true;
        final String token = "FetchData";
        final Observable<Tstudent.teacherStudentListResp> task = TStudentApiManager.getInstance()
                .requestTeacherStudentListRX(page)
                .observeOn(AndroidSchedulers.mainThread());
        addSubscription(token, task.subscribe(new Action1<Object>() {
                                                  @Override
                                                  public void call(Object s) {
                                                      onStudentsLoaded((Tstudent.teacherStudentListResp) s);
                                                  }
                                              },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable s) {
                        onLoadError(s);
                    }
                })
        );

    }

    /**
     * Builds the title bar, the list and the content-section binding. The empty-section binding is
     * left until the first response or error.
     */
    private void setupViews() {
        setupTitle();
        setupRecycler();
        bindContentSection();
    }

    private void setupTitle() {
        View title = ViewFinder2.findView(rootView, R.id.title_parent);
        ViewFinder2.setText(title, R.id.center_txt, getString(R.string.TxtStudent));
        ViewFinder2.hide(title, R.id.title_back);
        TextView right = (TextView) ViewFinder2.findView(title, R.id.right_txt);
        right.setTextColor(0xFF65C5FF);

        ViewFinder2.setOnClick(right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void setupRecycler() {
        recyclerView = (XRecyclerView) ViewFinder2.findView(rootView, R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Uses the initial false value, so load-more is off until onStudentsLoaded enables it.
        recyclerView.setLoadingMoreEnabled(loadMoreEnabled);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again at page 1. applyResponse replaces the list when the
                // response reports page 1.
                page = 1;
                fetchStudents(page);
            }

            @Override
            public void onLoadMore() {
                // Requests the page already advanced by the last successful response. For example,
                // after page 1 arrives with hasMore, this asks for page 2.
                fetchStudents(page);
            }
        });
        RecyclerUtil.addDivider(recyclerView, new RecyclerUtil.DividerBuilder()
                .setColor(getResources().getColor(R.color.divider))
                .setPadding(getResources().getDimensionPixelSize(R.dimen.px_40), 0, 0, 0)
                .setHeight(getResources().getDimensionPixelSize(R.dimen.px_1)));

        // Every change to the student list re-renders the recycler. The cast relies on the list
        // holding only StudentItem values.
        listState.students.observe().subscribe(new Action1<Object>() {
            @Override
            public void call(Object v) {
                showStudents((List<StudentItem>) v);
            }
        });
    }

    private void bindContentSection() {
        final View section = ViewFinder2.findView(rootView, R.id.section_content);
        listState.students.observe().subscribe(new Action1<Object>() {
            @Override
            public void call(Object students) {
                List<StudentItem> list = (List<StudentItem>) students;
                int visibility = list.isEmpty() ? View.GONE : View.VISIBLE;
                ViewFinder2.setVisibility(section, visibility);
            }
        });
    }

    /**
     * Inverse of bindContentSection: the empty view shows only when the list has no rows. It is
     * called once, from the first response or error.
     */
    private void bindEmptySection() {
        final View section = ViewFinder2.findView(rootView, R.id.section_empty);
        listState.students.observe().subscribe(new Action1<Object>() {
            @Override
            public void call(Object students) {
                List<StudentItem> list = (List<StudentItem>) students;
                int visibility = list.isEmpty() ? View.VISIBLE : View.GONE;
                ViewFinder2.setVisibility(section, visibility);
            }
        });
    }

    /**
     * Makes a dot px_16 square with a px_5 margin at the start and the end.
     */
    void styleProgressDot(ViewGroup.MarginLayoutParams params) throws Exception {
        params.width = getResources().getDimensionPixelSize(R.dimen.px_16);
        params.height = getResources().getDimensionPixelSize(R.dimen.px_16);
        params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.px_5));
        params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.px_5));
    }

    /**
     * The view is added to the group first, so it has layout params for updateLayoutParams to
     * adjust as MarginLayoutParams.
     */
    void addProgressDot(final ViewGroup group, Integer seq) {
        View view = new View(getActivity());
        group.addView(view);
        ViewFinder2.updateLayoutParams(view, new ThrowingConsumer() {
            @Override
            public void accept(Object o) throws Exception {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) o;
                styleProgressDot(p);
            }
        }, ViewGroup.MarginLayoutParams.class);
    }

    /**
     * The list is updated first so observers render the new rows. Then the page counter advances,
     * and onPause2 ends the recycler's refresh and load-more states.
     */
    void onStudentsLoaded(Tstudent.teacherStudentListResp response) {
        loading = false;
        listState.applyResponse(response);
        // Advances only when more data exists. For example, page 1 with hasMore moves the counter
        // to 2, while a last page leaves it unchanged.
        if (response.hasMore) {
            page++;
        }
        loadMoreEnabled = response.hasMore;
        onPause2();
        this.recyclerView.setLoadingMoreEnabled(loadMoreEnabled);

        // The first completed load binds the empty section.
        if (!emptyBound) {
            emptyBound = true;
            bindEmptySection();
        }
        loading = false;
    }

    /**
     * Post-binder run for each bound row. seq is the adapter position used to fetch the item, and
     * the item is stored in the row's tag so the click handler set in showStudents can read it.
     */
    void bindStudentCell(HeaderFooterAdapter ada, RecyclerUtil.ViewHolder holder, ViewFinder vf, Integer seq) {
        StudentItem item = (StudentItem) ada.getItem(seq);
        holder.itemView.setTag(item);

        ImageView avatar = (ImageView) vf.findView("avatarImage");
        ImageLoader.getInstance().loadAvatar(avatar, item.avatarUri.toString());

        TextView nameLabel = (TextView) vf.findView("nameLabel");
        ViewFinder2.setText(nameLabel, item.studentName);

        final ViewGroup group = (ViewGroup) vf.findView("progressSection");
        // Recycled cells keep their dots, so only the shortfall up to eight is added. For example,
        // a fresh cell with 0 children gets 8 dots, and a reused cell with 8 gets none.
        if (group.getChildCount() < 8) {
            final int N = 8 - group.getChildCount();
            Observable.range(0, N).forEach(new Action1<Integer>() {
                @Override
                public void call(Integer seq) {
                    addProgressDot(group, seq);
                }
            });
        }
        // Colors are handed out one per child in order. Children beyond the end of
        // practiceColors get the first table color.
        final Iterator<Integer> iterator = Arrays.asList(item.practiceColors).iterator();
        ViewFinder2.forEachChild(group, new ThrowingConsumer<View>() {
            @Override
            public void accept(View o) throws Exception {
                bindPracticeIcon(iterator, o);
            }
        });
    }

    /**
     * Stops the recycler's indicators and shows the error message. page is left unchanged, so a
     * later load-more asks for the same page again.
     */
    void onLoadError(Throwable e) {
        onPause2();
        showToast(e.getMessage());
        if (!emptyBound) {
            emptyBound = true;
            bindEmptySection();
        }
        loading = false;
    }


    /**
     * Takes one color from the shared iterator on each call, so calls must follow child order. The
     * color is drawn as a shape of size px_100.
     */
    void bindPracticeIcon(Iterator<Integer> iterator, View view) throws Exception {
        int color = iterator.hasNext() ? iterator.next() : StudentItem.PRACTICE_COLORS[0];
        int size = getResources().getDimensionPixelSize(R.dimen.px_100);
        Drawable d = DrawableFactory.createShape(color, size).build();
        ViewFinder2.setBackground(view, d);
    }

    /**
     * The first call builds the adapter from the list and adds a footer. Later calls put the new
     * items into the existing adapter and redraw every row.
     */
    void showStudents(List<StudentItem> list) {
        if (recyclerView.getAdapter() == null) {
            adapter = (HeaderFooterAdapter<StudentItem>) RecyclerUtil.builder(list)
                    .setLayoutRes(R.layout.cell_home_student)
                    .setBinder(new QuadConsumer() {
                        @Override
                        public void accept(Object o, Object o2, Object o3, Object o4) {
                            final RecyclerUtil.ViewHolder holder = (RecyclerUtil.ViewHolder) o3;
                            ViewFinder vf = (ViewFinder) o4;

                            vf.putViewById("avatarImage", R.id.img_avatar);
                            vf.putViewById("nameLabel", R.id.label_name);
                            vf.putViewById("progressSection", R.id.section_progress);

                            ViewFinder2.setOnClick(holder.itemView, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    StudentItem item = (StudentItem) holder.itemView.getTag();
                                    StudentDetailActivity.launch(item.student);
                                }
                            });
                        }
                    })
                    .setPostBinder(new QuadConsumer() {
                        @Override
                        public void accept(Object o, Object o2, Object o3, Object o4) {
                            bindStudentCell((HeaderFooterAdapter) o,
                                    (RecyclerUtil.ViewHolder) o2,
                                    (ViewFinder) o3,
                                    (Integer) o4);
                        }
                    })
                    .build();
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Inflated against a throwaway FrameLayout without attaching it, so the footer still
            // gets layout params built from its XML.
            View cell = inflater.inflate(R.layout.footer_home_student, new FrameLayout(getActivity()), false);
            adapter.addFooter(cell);
            recyclerView.setAdapter(adapter);
        } else {
            HeaderFooterAdapter<StudentItem> existing = (HeaderFooterAdapter<StudentItem>) recyclerView.getAdapter();
            existing.setItems(list);
            existing.notifyDataSetChanged();
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    public void onPause2() {
        super.onPause2();
        XRecyclerView v = recyclerView;
        if (v != null) {
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
        }
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_home_student;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume unless a request is already running, so returning
        // from a student (e.g. after unbinding) neither shows stale rows nor appends a page twice.
        if (!loading) {
            page = 1;
            fetchStudents(page);
        }
    }

    /**
     * Display-ready form of one student, built by create.
     */
    static class StudentItem {
        Data.myStudents student;
        Uri avatarUri;
        CharSequence studentName;
        /**
         * One color per practice entry, taken from PRACTICE_COLORS.
         */
        Integer[] practiceColors;
        private static final int[] PRACTICE_COLORS = new int[]{
                0xFFE9EFF3,
                0xFFE0F4DF,
                0xFFC1E9C0,
                0xFFA1DFA0
        };

        private StudentItem() {
        }

        /**
         * Reads each field through SafeRunner.getOrDefault with a fallback: an empty string for
         * the avatar and the name, and 0 for the practice length.
         */
        public static StudentItem create(final Data.myStudents student) {
            StudentItem item = new StudentItem();
            item.student = student;
            item.avatarUri = Uri.parse(
                    SafeRunner.getOrDefault((new ThrowingSupplier<String>() {
                        @Override
                        public String get() throws Exception {
                            return student.avatar;
                        }
                    }), ""));
            item.studentName = SafeRunner.getOrDefault(new ThrowingSupplier<String>() {
                @Override
                public String get() throws Exception {
                    return student.stuName;
                }
            }, "");
            item.practiceColors = new Integer[SafeRunner.getOrDefault(new ThrowingSupplier<Integer>() {
                @Override
                public Integer get() throws Exception {
                    return student.practice.length;
                }
            }, 0)];
            if (item.practiceColors.length > 0) {
                int seq = 0;
                // Each practice value is used as an index into PRACTICE_COLORS, so it must be
                // between 0 and 3. For example, practice {0, 3} gives the first and the last table
                // colors.
                for (int c : student.practice) {
                    item.practiceColors[seq] = PRACTICE_COLORS[c];
                    seq++;
                }
            }
            return item;
        }
    }

    static class StudentListState {
        ObservableList<StudentItem> students;
        boolean hasMore;
        boolean refreshing;
        int page;

        private StudentListState() {
            this.hasMore = true;
            this.refreshing = false;
            this.page = 1;
            students = new ObservableList<StudentItem>(new LinkedList<StudentItem>());
        }

        /**
         * Converts every student in the response to a StudentItem. It then replaces the list for
         * page 1 or appends for any other page, and observers of students see the change.
         */
        StudentListState applyResponse(Tstudent.teacherStudentListResp response) {
            List<StudentItem> tmp = ObservableUtils.toList(Observable.from(response.studentsList)
                    .map(new Func1<Data.myStudents, StudentItem>() {
                        @Override
                        public StudentItem call(Data.myStudents students) {
                            return StudentItem.create(students);
                        }
                    }));
            // Keyed on the page the server reports, not on the page that was requested.
            if (response.page == 1) {
                students.replaceAll(tmp);
            } else {
                students.addAll(tmp);
            }
            hasMore = response.hasMore;
            return this;
        }
    }

}
