/*
 * Wraps a list of T in a RecyclerView adapter whose count is always one more than the data, with
 * the extra last position used as the footer. setFooterStatus stores the status and updates the
 * no-more-data flag. When a footer holder has already been bound, it also redraws that holder at
 * once instead of calling notify; onBindViewHolder keeps the holder and draws it from the same
 * status. Subclasses supply item holders through onCreateItemViewHolder and onBindItemViewHolder,
 * which only see positions below data.size().
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list of T with one footer row after the last item. The footer shows a spinner while a
 * further page loads (status 0), "no more data" once paging has ended (1), or nothing (2).
 * Subclasses create and bind the item rows.
 */
public abstract class BaseLinerLoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType here gives items type 0. onCreateViewHolder builds a footer for any 1000, so
     * a subclass that overrides the item types must keep 1000 for the footer alone.
     */
    protected static final int VIEW_TYPE_FOOTER = 1000;

    /**
     * Starts empty, so the count is 1 (just the footer) before setData is called.
     */
    private List<T> data = new ArrayList<>();
    /**
     * Null until the first holder is created; it is taken from the parent in onCreateViewHolder.
     */
    private Context context;
    /**
     * Starts at 2, so the footer shows neither the spinner nor the text.
     */
    private int footerStatus = 2;
    private boolean noMoreData;
    /**
     * The last bound footer holder, kept so status changes can redraw it in place; null until the
     * footer is first bound.
     */
    private FooterViewHolder footer;

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(Context context, LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public List<T> getData() {
        return data;
    }

    /** Replaces the rows (null means none) and redraws the list. */
    public void setData(List<T> data) {
        // A null becomes a new empty list, so size() and isEmpty() never meet null. A non-null
        // list is held as the same object, not copied.
        this.data = data == null ? new ArrayList<>() : data;
        // Rebinds every row including the footer, so the footer re-reads data.isEmpty() against
        // the new list.
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    /** True once the footer has been set to 1 and until a further page is requested with 0. */
    public boolean getNoMoreData() {
        return noMoreData;
    }

    /**
     * Any status other than 0 or 1 only hides both views and leaves noMoreData as it was; e.g. 1
     * then 2 gives a blank footer while getNoMoreData stays true.
     */
    public void setFooterStatus(int status) {
        footerStatus = status;
        if (status == 1) {
            noMoreData = true;
        } else if (status == 0) {
            noMoreData = false;
        }
        // With no bound footer yet, the stored status takes effect at the next bind.
        if (footer != null) {
            showFooter(footer);
        }
    }

    private void showFooter(FooterViewHolder holder) {
        holder.pbLoad.setVisibility(footerStatus == 0 ? View.VISIBLE : View.GONE);
        // The no-more text needs a non-empty list, so status 1 over zero rows shows a blank
        // footer.
        holder.tvNoData.setVisibility(footerStatus == 1 && !data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index data.size(); e.g. 3 rows make positions 0 to 2 items of type 0
        // and position 3 the footer.
        return position == data.size() ? VIEW_TYPE_FOOTER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Refreshed on every holder creation; it is the context getContext returns and the one
        // handed to subclasses.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(inflater.inflate(R.layout.view_load_footer, parent, false));
        }
        return onCreateItemViewHolder(context, inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is recognised by its holder class, not by its position.
        if (holder instanceof FooterViewHolder) {
            footer = (FooterViewHolder) holder;
            showFooter(footer);
        } else {
            onBindItemViewHolder(holder, position);
        }
    }

    /**
     * The spinner and the text are looked up once at creation, so each redraw only flips their
     * visibility.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        final ProgressBar pbLoad;
        final TextView tvNoData;

        FooterViewHolder(View itemView) {
            super(itemView);
            pbLoad = itemView.findViewById(R.id.pb_load);
            tvNoData = itemView.findViewById(R.id.tv_no_data);
        }
    }
}
