/*
 * Shows a list of languages in a RecyclerView, numbering rows from 1 and showing a check image on
 * the selected one. The selection lives in each LanguageModel's isLangSelect flag, and
 * lastSelected holds its index so a tap can clear the old row and mark the new one before a full
 * refresh redraws every row. updateArray keeps the caller's list itself and sets lastSelected from
 * the flags; binding a selected row also updates it.
 */
package com.garlera.gallery.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlera.databinding.ViewLanguageItemBinding;
import com.garlera.gallery.model.LanguageModel;

import java.util.ArrayList;

public class AdapterLanguage  extends RecyclerView.Adapter <RecyclerView.ViewHolder>  {
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Starts at 0, so until a list or a bind sets it, a click clears row 0's flag.
     */
    public int lastSelected=0;
    private ArrayList<LanguageModel> arrayList;

    public AdapterLanguage(Activity mContext) {
        this.activity = mContext;
        this.inflater = LayoutInflater.from(this.activity);
        arrayList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        if (this.arrayList != null && this.arrayList.size() > 0) {
            return this.arrayList.size();
        }
        return 0;
    }

    @SuppressLint({"SetTextI18n", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        holder.setIsRecyclable(true);
        final LanguageViewHolder htHolder = (LanguageViewHolder) holder;
        htHolder.binding.tvLanguage.setText(arrayList.get(position).langName);
        // Rows are numbered from 1: position 0 shows "1".
        htHolder.binding.tvCount.setText(String.valueOf(position+1));
        if(arrayList.get(position).isLangSelect){
            htHolder.binding.imgSelect.setVisibility(View.VISIBLE);
            // Binding a selected row keeps lastSelected in step, so the click handler clears the
            // row actually shown as selected.
            lastSelected=position;
        }else{
            htHolder.binding.imgSelect.setVisibility(View.INVISIBLE);
        }
        htHolder.binding.lyLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old selection is cleared before the new one is set, so after a click at most
                // one item has isLangSelect. updateArray finds the selected item, even offscreen.
                arrayList.get(lastSelected).isLangSelect=false;
                // position is the value captured when this listener was set during the bind.
                lastSelected=position;
                arrayList.get(lastSelected).isLangSelect=true;
                notifyDataSetChanged();
            }
        });
    }

    public void updateArray(ArrayList<LanguageModel> mNormalItems){
        arrayList= mNormalItems;
        // If several items are flagged the last one wins; if none is, lastSelected keeps its
        // previous value.
        for (int i = 0; i < mNormalItems.size(); i++) {
            if (mNormalItems.get(i).isLangSelect) lastSelected = i;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(ViewLanguageItemBinding.inflate(inflater, parent, false));
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ViewLanguageItemBinding binding;

        public LanguageViewHolder(@NonNull ViewLanguageItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
