package com.daltavia.ui.message.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.view.common.EmptyDataView;
import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;

/**
 * What the friends lists (friends, followed, following) share: the list mode (the loaded list or
 * search results), the pages of both, the search box, the pull-to-refresh list and the empty view.
 * A subclass loads its pages and search results.
 */
public abstract class FriendsBaseFragment extends Fragment {

    /** Which list the fragment shows: its own loaded list or the search results. */
    public enum Model {
        NORMAL_LIST,
        SEARCH_LIST
    }

    protected final String TAG = getClass().getSimpleName();

    /** The host, set on attach; the lists use it after their replies, so it is kept after detach. */
    protected Context context;

    protected EmptyDataView emptyDataView;

    /** The logged-in member, read on attach: the lists check what it may see and mark it vip once paid. */
    protected CurrentMember currentMember;

    private Model currModel = Model.NORMAL_LIST;
    private int mainPage = 1;
    private int searchPage = 1;
    private boolean initScrollState;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.currentMember = ExtCurrentMember.mine(context);
    }

    public Model getCurrModel() {
        return currModel;
    }

    public void setCurrModel(Model currModel) {
        this.currModel = currModel;
    }

    public int getMainPage() {
        return mainPage;
    }

    public void setMainPage(int mainPage) {
        this.mainPage = mainPage;
    }

    public int getSearchPage() {
        return searchPage;
    }

    public void setSearchPage(int searchPage) {
        this.searchPage = searchPage;
    }

    public boolean getInitScrollState() {
        return initScrollState;
    }

    public void setInitScrollState(boolean initScrollState) {
        this.initScrollState = initScrollState;
    }

    /** Loads a page of the fragment's own list. */
    public abstract void getDataFromService(boolean showLoading, int page);

    /** Reloads the first page of the list on screen (pull to refresh). */
    public abstract void getDataWithRefresh();

    /** Loads a page of search results for the text in the search box. */
    public abstract void getSearchDataFromService(boolean showLoading, int page);

    /** The search box's text changed. */
    public abstract void notifyDataEditTextChanged(CharSequence s);

    /** Puts a hidden empty view into the layout, below the given top offset. */
    protected void addEmptyDataView(ViewGroup parent, int top) {
        if (parent == null || emptyDataView != null) {
            return;
        }
        emptyDataView = new EmptyDataView(parent.getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = top;
        parent.addView(emptyDataView, params);
    }

    /** Shows the empty view when the list is empty, with the error text if there is one. */
    protected void showEmptyDataView(boolean show, String errorMsg) {
        if (emptyDataView == null) {
            return;
        }
        if (show) {
            emptyDataView.setView(errorMsg == null ? EmptyDataView.Model.NO_DATA : EmptyDataView.Model.REQUEST_ERROR, null);
            if (errorMsg != null) {
                emptyDataView.setViewMainText(errorMsg);
            }
        } else {
            emptyDataView.setVisibility(View.GONE);
        }
    }

    /** The search box: each change goes to notifyDataEditTextChanged, the search key searches page 1. */
    protected void initEditText(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyDataEditTextChanged(s);
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getSearchDataFromService(true, 1);
                    return true;
                }
                return false;
            }
        });
    }

    /** A vertical list; pulling refreshes page 1, loading more asks for the next page of the list on screen. */
    protected void initRecyclerView(RecyclerView recyclerView, RefreshLayout refreshView, RecyclerView.Adapter<?> adapter) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(adapter);
        }
        if (refreshView != null) {
            refreshView.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getDataWithRefresh();
                }

                @Override
                public void onLoadMore() {
                    if (currModel == Model.NORMAL_LIST) {
                        getDataFromService(false, mainPage);
                    } else {
                        getSearchDataFromService(false, searchPage);
                    }
                }
            });
        }
    }

    /** A reply came: stops the refresh, hides the loading view and the keyboard. */
    protected void setRequestComplete(RefreshLayout refreshView, Loading loading, EditText editText) {
        if (refreshView != null) {
            refreshView.stopRefreshAndLoadMore();
        }
        if (loading != null) {
            loading.hide();
        }
        if (editText != null && context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }
}
