/*
 * Shows a paged list of students, each row with a checkbox, and lets the user confirm a selection.
 * The loading listener's refresh and load-more callbacks call requestStudentPage, whose responses
 * reach onStudentListLoaded through TeacherStudentListConsumer. StudentListState then replaces or
 * appends rows in an ObservableList that observeStudents subscribes to with StudentsListAction.
 * Row clicks toggle StudentItem.checked in place and keep selectedCount in step, which enables the
 * confirm button. onStudentsChosen finishes the activity and posts the chosen students on the
 * event bus as a StudentList.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.model.StudentList;
import com.caltenor.base.module.api.manager.TStudentApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.support.ObservableUtils;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.proto.Data;
import com.caltenor.proto.Tstudent;
import com.caltenor.yuegan.ui.views.CommonEmptyView;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.android.ui.RecyclerUtil;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder;
import io.android.ui.ViewFinder2;
import io.reactive.property.ObservableList;

import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class ChooseStudentActivity extends TBaseTitleBarActivity {
    /**
     * Starts this screen from whatever activity ActivityHolder currently holds; no extras are
     * passed.
     */
    public static void launch() {
        Activity activity = ActivityHolder.getInstance().getActivity();
        activity.startActivity(new Intent(activity, ChooseStudentActivity.class));
    }

    /**
     * A new fragment is only added when there is no saved state, so a recreated activity keeps its
     * restored fragment instead of stacking a second one.
     */
    @Override public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtChooseStudent2);
        if (savedInstanceState == null) {
            setFragment(new ChooseStudentFragment());
        }
    }

    public static class ChooseStudentFragment extends TBaseFragment {
        @BindView(R.id.recyclerView) XRecyclerView mRecyclerView;
        @BindView(R.id.emptyView) CommonEmptyView mEmptyView;
        private StudentListState studentData = new StudentListState();
        /**
         * The page the next request asks for: it is reset to 1 on refresh and advanced by one each
         * time a response reports hasMore.
         */
        private int currentPage = 1;

        static Data.myStudents getStudent(StudentItem item) {
            return item.student;
        }

        /**
         * Returns the same list it appended to, so it can act as a reduce step that threads one
         * accumulator through.
         */
        static LinkedList addStudent(LinkedList list, Data.myStudents student) {
            list.add(student);
            return list;
        }

        /**
         * Reads the StudentItem at the adapter position and tags the row view with it so
         * onCellClick can recover it. It then fills the avatar, name and checkbox through the keys
         * that bindCell registered on the finder.
         */
        static void bindStudentCell(RecyclerUtil.HeaderFooterAdapter adapter, RecyclerUtil.ViewHolder holder,
            ViewFinder finder, Integer position) {
            StudentItem item = (StudentItem) adapter.getItem(position.intValue());
            holder.itemView.setTag(item);
            ImageView avatarView = (ImageView) finder.findView("avatarImage");
            ImageLoader.getInstance().loadAvatar(avatarView, item.avatarUri.toString());
            ViewFinder2.setText((TextView) finder.findView("nameLabel"), item.nameText);
            ViewFinder2.setChecked(finder.findView("checkbox"), item.checked);
        }

        static Boolean isChecked(StudentItem item) {
            return item.checked;
        }

        static Boolean isNotEmpty(LinkedList list) {
            return !list.isEmpty();
        }

        /**
         * Requests currentPage and registers the subscription under the "ReloadData" tag. Success
         * goes to onStudentListLoaded and errors go to StudentLoadErrorAction.
         */
        private void requestStudentPage() {
            String tag = "ReloadData";
            Observable observable = TStudentApiManager.getInstance()
                .requestTeacherStudentListRX(currentPage);
            addSubscription(tag, observable.subscribe(TeacherStudentListConsumer.create(this),
                StudentLoadErrorAction.create(this)));
        }

        /**
         * Load-more starts disabled and is only turned on by a response that reports hasMore.
         * initData runs last, so the list is already observed before initView triggers the first
         * refresh.
         */
        private void setupRecyclerView() {
            mEmptyView.showEmptyState(R.drawable.pic_xs_wubd_normal,
                getString(R.string.TxtNoStudent), getString(R.string.TxtInviteStudent));
            mRecyclerView.setEmptyView(mEmptyView);
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setLoadingMoreEnabled(false);
            int i = getResources().getDimensionPixelSize(R.dimen.px_1);
            RecyclerUtil.addDivider(mRecyclerView, new RecyclerUtil.DividerBuilder().setHeight(i)
                .setColor(getResources().getColor(R.color.divider))
                .setPadding(getResources().getDimensionPixelSize(R.dimen.px_40), 0, 0, 0));
            ViewFinder2.setOnClick(rootView, R.id.btn_confirm, ChooseStudentClickListener.create(this));
            mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Restarts paging at 1. applyResponse replaces the rows instead of appending
                    // when the response's page is 1.
                    currentPage = 1;
                    requestStudentPage();
                }

                @Override public void onLoadMore() {
                    requestStudentPage();
                }
            });
            initData();
        }

        private void initData() {
            observeStudents();
        }

        /**
         * Enabled only while at least one row is checked.
         */
        private void updateConfirmButton() {
            View v = ViewFinder2.findView(rootView, R.id.btn_confirm);
            v.setEnabled(studentData.selectedCount > 0);
        }

        private void observeStudents() {
            ObservableList items = studentData.items;
            Observable observable = items.observe();
            observable.subscribe(StudentsListAction.create(this));
        }

        /**
         * The refresh and load-more indicators are stopped first. For example, with currentPage 1
         * and hasMore true, the next load-more asks for page 2; with hasMore false, load-more is
         * disabled and the page stays where it is.
         */
        void onStudentListLoaded(Tstudent.teacherStudentListResp resp) {
            onViewCleanup();
            mRecyclerView.setLoadingMoreEnabled(resp.hasMore);
            if (resp.hasMore) {
                ChooseStudentFragment fragment = this;
                int page = fragment.currentPage;
                int nextPage = page + 1;
                fragment.currentPage = nextPage;
            }
            studentData.applyResponse(resp);
        }

        /**
         * Registers the row's view ids under the string keys that bindStudentCell looks up, then
         * makes the whole row clickable.
         */
        void bindCell(RecyclerUtil.HeaderFooterAdapter adapter, Integer integer,
            RecyclerUtil.ViewHolder holder, ViewFinder finder) {
            finder.putViewById("avatarImage", R.id.img_avatar);
            finder.putViewById("nameLabel", R.id.label_name);
            finder.putViewById("checkbox", R.id.checkbox);
            View view = holder.itemView;
            View.OnClickListener listener = StudentItemClickListener.create(this, holder, adapter);
            ViewFinder2.setOnClick(view, listener);
        }

        void onCellClick(RecyclerUtil.ViewHolder holder, RecyclerUtil.HeaderFooterAdapter adapter, View view) {
            StudentItem item = (StudentItem) holder.itemView.getTag();
            item.checked = !item.checked;
            // This adapter's position of the row (the header comes first); the holder's own
            // position also counts the list view's header rows.
            int position = studentData.items.indexOf(item) + 1;
            adapter.notifyItemChanged(position);
            // Keeps the counter in step with the toggle. Checking a row moves 0 to 1 and enables
            // confirm; unchecking it returns to 0 and disables confirm.
            studentData.selectedCount += !item.checked ? -1 : 1;
            updateConfirmButton();
        }

        /**
         * Any load failure shows the message and closes the whole screen rather than leaving an
         * empty list.
         */
        void onLoadError(Throwable throwable) {
            onViewCleanup();
            String message = throwable.getMessage();
            showError(message);
            getActivity().finish();
        }

        /**
         * The activity is finished before the StudentList wrapping the chosen students is posted
         * on the event bus.
         */
        void onStudentsChosen(LinkedList students) {
            ChooseStudentFragment fragment = this;
            fragment.getActivity().finish();
            StudentList studentList = new StudentList(students);
            EventBusManager.getInstance().post(studentList);
        }

        /**
         * An existing adapter is reused: its items are replaced and every row is redrawn. On the
         * first call the adapter is built with a header row, inflated against a throwaway
         * FrameLayout so its layout params resolve without attaching it. The header shifts each
         * row to list index plus one, which onCellClick relies on.
         */
        void showStudents(List list) {
            if (mRecyclerView.getAdapter() != null) {
                RecyclerUtil.HeaderFooterAdapter adapter = (RecyclerUtil.HeaderFooterAdapter) mRecyclerView.getAdapter();
                adapter.setItems(list);
                adapter.notifyDataSetChanged();
            } else {
                RecyclerUtil.HeaderFooterAdapter adapter = RecyclerUtil.builder(list)
                    .setLayoutRes(R.layout.cell_choose_student)
                    .setBinder(SelectStudentAction.create(this))
                    .setPostBinder(SelectStudentStartAction.getInstance())
                    .build();
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                int headerLayout = R.layout.header_choose_student;
                FrameLayout parent = new FrameLayout(getActivity());
                View header = inflater.inflate(headerLayout, parent, false);
                adapter.addHeader(header);
                mRecyclerView.setAdapter(adapter);
            }
        }

        /**
         * setupRecyclerView must run before refresh, because the first refresh relies on the
         * loading listener that it installs.
         */
        @Override public void initView(Bundle savedInstanceState) {
            setupRecyclerView();
            mRecyclerView.refresh();
        }

        @Override public void onViewCleanup() {
            super.onViewCleanup();
            // Guarded because cleanup can run when the views are no longer bound.
            if (mRecyclerView != null) {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
            }
        }

        /**
         * Takes a snapshot of the current rows, filters it with StudentFragmentMapper, maps the
         * result with ChooseStudentSingletonMapper, and folds it into a fresh LinkedList with
         * AddStudentReducer. reduce emits one list even when no row passes the filter, so the
         * StudentListMapper filter alone decides whether StudentListLoadedAction runs.
         */
        void onConfirmClick(View view) {
            Observable observable = Observable.from(studentData.items.toList());
            Func1 checkedFilter = StudentFragmentMapper.instance();
            Observable checkedItems = observable.filter(checkedFilter);
            Func1 studentMapper = ChooseStudentSingletonMapper.instance();
            Observable students = checkedItems.map(studentMapper);
            LinkedList linkedList = new LinkedList();
            Func2 addReducer = AddStudentReducer.getInstance();
            Observable collected = students.reduce(linkedList, addReducer);
            Func1 notEmptyFilter = StudentListMapper.getInstance();
            Observable chosen = collected.filter(notEmptyFilter);
            Action1 chosenAction = StudentListLoadedAction.create(this);
            chosen.subscribe(chosenAction);
        }

        @Override public void initLayoutId() {
            layoutId = R.layout.fragment_choose_student;
        }

        /**
         * Row model. checked is mutable and is flipped in place by onCellClick.
         */
        static class StudentItem {
            Data.myStudents student;
            Uri avatarUri;
            CharSequence nameText;
            boolean checked;

            private StudentItem() {
            }

            /**
             * Both the avatar and the name are read through SafeRunner.getOrDefault with an
             * empty-string fallback, so a failing lookup still yields an item.
             */
            public static StudentItem create(Data.myStudents student) {
                StudentItem studentItem = new StudentItem();
                studentItem.student = student;
                studentItem.avatarUri = Uri.parse(
                    SafeRunner.getOrDefault(LoadStudentDetailsCallable.create(student), ""));
                studentItem.nameText =
                    SafeRunner.getOrDefault(LoadStudentsCallable.create(student), "");
                return studentItem;
            }

            static String getStudentName(Data.myStudents student) throws Exception {
                return student.stuName;
            }

            static String getAvatar(Data.myStudents student) throws Exception {
                return student.avatar;
            }
        }

        /**
         * Holds the loaded rows. hasMore and page are copied from the last applied response, and
         * selectedCount is recomputed on each apply.
         */
        static class StudentListState {
            boolean hasMore;
            int page = 1;
            ObservableList<StudentItem> items = new ObservableList<>(new LinkedList<StudentItem>());
            int selectedCount = 0;

            private StudentListState() {
            }

            static StudentItem toItem(Data.myStudents student) {
                return StudentItem.create(student);
            }

            static Boolean isSelected(StudentItem item) {
                return item.checked;
            }

            /**
             * A response whose page is 1 replaces all rows; any other page appends. selectedCount
             * is then recounted over the whole list with HolderToStudentsMapper as a blocking
             * count, so it reflects every row, not just the new page.
             */
            public StudentListState applyResponse(Tstudent.teacherStudentListResp resp) {
                hasMore = resp.hasMore;
                page = resp.page;
                Observable observable = Observable.from(resp.studentsList);
                Func1 mapper = StudentsToListMapper.getInstance();
                Observable studentsListObservable = observable.map(mapper);
                List list = ObservableUtils.toList(studentsListObservable);
                if (resp.page == 1) {
                    items.replaceAll(list);
                } else {
                    items.addAll(list);
                }
                Observable studentsObservable =
                    Observable.from(items.toList()).filter(HolderToStudentsMapper.getInstance());
                selectedCount = (Integer) studentsObservable.count().toBlocking().first();
                return this;
            }
        }
    }
}
