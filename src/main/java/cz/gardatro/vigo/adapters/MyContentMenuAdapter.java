/*
 * Lists menu titles with one selected entry, marked by an indicator in the colour passed in.
 * Tapping an entry makes it the selected one, rebinds the whole list, then tells the callback
 * which index was tapped.
 */
package cz.gardatro.vigo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.gardatro.vigo.R;

import java.util.List;

public class MyContentMenuAdapter extends RecyclerView.Adapter<MyContentMenuAdapter.ViewHolder> {

    private List<String> titles;
    private int indicationColor;
    private MyContentMenuCallback callback;
    /**
     * Index of the marked title; it starts at 0, so the first entry shows as selected before any
     * tap.
     */
    private int selectedPosition = 0;


    public MyContentMenuAdapter(List<String> titles, int indicationColor, MyContentMenuCallback callback) {
        this.titles = titles;
        this.indicationColor = indicationColor;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View adapterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_content_menu, parent, false);
        return new ViewHolder(adapterView, indicationColor);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titleView.setText(titles.get(position));

        if (position == selectedPosition) {
            holder.selectedIndication.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected
            // rows keep the same layout.
            holder.selectedIndication.setVisibility(View.INVISIBLE);
        }

        holder.wrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one from this bind. Selection changes before the callback
                // runs, so the callback already sees the new entry marked.
                setSelectedPosition(position);
                callback.onItemClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public interface MyContentMenuCallback {
        public void onItemClicked(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wrap) ConstraintLayout wrap;
        @BindView(R.id.title) public TextView titleView;
        @BindView(R.id.selected) View selectedIndication;

        public ViewHolder(View itemView, int indicationColor) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The indicator colour is set once, when the holder is created, because every row uses
            // the same colour.
            selectedIndication.setBackgroundColor(indicationColor);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // The whole list is rebound because both the previously selected row and the newly
        // selected row must change.
        notifyDataSetChanged();
    }

}
