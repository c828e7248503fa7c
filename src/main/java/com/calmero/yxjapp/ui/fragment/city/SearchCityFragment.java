/*
 * Shows a list of cities narrowed by a search query and reports the tapped city to a listener. The
 * fragment inflates its views first; setCities then builds the inner SearchAdapter from the full
 * list. filterCities runs the adapter's Filter, which matches cities on a worker thread, then
 * swaps the visible items on the main thread and toggles the no-result text. A query that arrives
 * before setCities is kept in pendingQuery and replayed once the list exists.
 */
package com.calmero.yxjapp.ui.fragment.city;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.city.CitySelectInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchCityFragment extends Fragment {
    /**
     * The full, unfiltered source list; filtering always searches this, while the adapter's items
     * holds the current matches.
     */
    public List<CitySelectInfo> cities;

    public RecyclerView recyclerView;
    public IOnCitySearchItemClickListener listener;
    public String pendingQuery;
    public SearchAdapter adapter;
    public TextView noResultView;

    public SearchCityFragment() {
        // Required empty public constructor
    }

    /**
     * Uses recyclerView, so it must run after onCreateView. Each call builds a new adapter that
     * starts with every city, then applies pendingQuery if one was saved.
     */
    public void setCities(List<CitySelectInfo> cities) {
        this.cities = cities;
        adapter = new SearchAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        if (pendingQuery != null) {
            adapter.getFilter().filter(pendingQuery);
        }
    }

    /**
     * Before setCities the query is only stored, lowercased, and a later call overwrites it.
     * Afterwards an empty query is ignored, so clearing the search keeps the last filtered list on
     * screen instead of restoring all cities.
     */
    public void filterCities(String query) {
        if (cities == null) {
            pendingQuery = query.toLowerCase();
        }else{
            if (!TextUtils.isEmpty(query)){
                adapter.getFilter().filter(query.toLowerCase());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_city, container, false);
        noResultView =  view.findViewById(R.id.tv_no_result);
        recyclerView = view.findViewById(R.id.recy);
        return view;
    }

    public interface IOnCitySearchItemClickListener{
        void onCitySelected(CitySelectInfo info);
    }

    public void setListener(IOnCitySearchItemClickListener listener){
        this.listener = listener;
    }

    public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.VH> implements Filterable {
        public List<CitySelectInfo> items;
        public SearchAdapter(){
            items = new ArrayList<>();
            // items is a separate list copied from cities, so filtering can clear and refill it
            // without touching the source list.
            items.clear();
            items.addAll(cities);
        }
        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            final VH holder = new VH(LayoutInflater.from(getActivity()).inflate(R.layout.item_search_city, parent, false));
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The position is read at tap time and indexes items, the list currently
                    // shown, so it picks the filtered entry rather than the one at that index in
                    // cities.
                    int position = holder.getAdapterPosition();
                    if (listener != null){
                        listener.onCitySelected(items.get(position));
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            holder.title.setText(items.get(position).getCity());
        }

        @Override
        public Filter getFilter(){
            // Builds a new Filter on every call. performFiltering runs off the main thread and
            // keeps each city whose name contains the constraint as a substring. With names abc
            // and xbz, "b" keeps both, and "ab" keeps only abc.
            Filter filter = new Filter() {
                @Override
                public FilterResults performFiltering(CharSequence constraint) {
                    ArrayList<CitySelectInfo> tempList = new ArrayList<>();
                    for (CitySelectInfo city : cities) {
                        if (city.getCity().contains(constraint)) {
                            tempList.add(city);
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.count = tempList.size();
                    filterResults.values = tempList;
                    return filterResults;
                }

                @Override
                public void publishResults(CharSequence charSequence,FilterResults filterResults) {
                    ArrayList<CitySelectInfo> tempList = (ArrayList<CitySelectInfo>) filterResults.values;
                    items.clear();
                    items.addAll(tempList);
                    // INVISIBLE rather than GONE keeps the space of the no-result view in the
                    // layout when matches exist.
                    if (filterResults.count == 0){
                        noResultView.setVisibility(View.VISIBLE);
                    }else{
                        noResultView.setVisibility(View.INVISIBLE);
                    }
                    // The whole list was replaced, so every row is rebound rather than notifying
                    // individual changes.
                    notifyDataSetChanged();
                }
            };
            return filter;
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        public class VH extends RecyclerView.ViewHolder{
            public TextView title;
            public VH(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
