/*
 * Backs a two-level RecyclerView list in which each DataTree group shows a header row and can
 * expand to show its sub-items right below it. notifyNewData loads the groups and resets every
 * group to collapsed. getItemCount and getItemStatusByPosition flatten the groups into adapter
 * positions by reading dataTrees together with the parallel groupItemStatus flags, so the two
 * lists must keep the same length and order. Subclasses create and bind the rows through the
 * abstract hooks. A header click flips its group's flag and reports the inserted or removed
 * sub-item range.
 */
package com.quararix.mk.passenger.module.order.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @Description: 二级列表适配器
 */
public abstract class SecondaryListAdapter<GVH, SVH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //记录组itemView的展开状态
    private List<Boolean> groupItemStatus = new ArrayList<>();
    private List<DataTree> dataTrees = new ArrayList<>();

    /**
     * Accepts a raw List whose elements are read back as DataTree. The list is kept as given, not
     * copied, and all groups start collapsed.
     */
    public void notifyNewData(List dataTrees) {
        this.setDataTrees(dataTrees);
    }

    private final void setDataTrees(List dataTrees) {
        this.dataTrees = dataTrees;
        // Clears the status list, then appends one collapsed entry per group, so the indices
        // match dataTrees after every load.
        this.groupItemStatus.clear();
        this.initGroupItemStatus(this.groupItemStatus);
        this.notifyDataSetChanged();
    }

    /**
     * Adds one false entry per group, so a group's flag sits at the same index as its DataTree.
     */
    private void initGroupItemStatus(List list) {
        for (int i = 0; i < this.dataTrees.size(); i++) {
            list.add(false);
        }

    }

    /**
     * View type 0 is a group header and 1 is a sub-item, matching the ItemStatus constants. Any
     * other type returns null.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ? this.groupItemViewHolder(parent) : (viewType == 1 ? this.subItemViewHolder(parent) : null);
    }

    /**
     * The click listeners capture the ItemStatus computed for this bind. They use its group index,
     * and the adapter position read at click time, to locate the rows.
     */
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final SecondaryListAdapter.ItemStatus itemStatus = this.getItemStatusByPosition(position);
        final SecondaryListAdapter.DataTree dt = (SecondaryListAdapter.DataTree)this.dataTrees.get(itemStatus.getGroupItemIndex());
        if (itemStatus.getViewType() == 0) {
            this.onGroupItemBindViewHolder(holder, itemStatus.getGroupItemIndex());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int groupItemIndex = itemStatus.getGroupItemIndex();
                    List subItems = dt.getSubItems();
                    // The flag passed to onGroupItemClick is the group's state before the click. A
                    // group whose subItems is null reports true and is kept collapsed, so it never
                    // adds rows.
                    Boolean collapsed = false;
                    Boolean expanded = true;
                    if (subItems == null) {
                        SecondaryListAdapter.this.onGroupItemClick(expanded, (GVH) holder, groupItemIndex);
                        SecondaryListAdapter.this.groupItemStatus.set(groupItemIndex, collapsed);
                    } else {
                        if (!(Boolean) SecondaryListAdapter.this.groupItemStatus.get(groupItemIndex)) {
                            SecondaryListAdapter.this.onGroupItemClick(collapsed, (GVH) holder, groupItemIndex);
                            // The flag is updated before notifying, so getItemCount already
                            // includes the new rows when RecyclerView asks for it. The sub-items
                            // go right after the header, starting at its position plus one.
                            SecondaryListAdapter.this.groupItemStatus.set(groupItemIndex, expanded);
                            SecondaryListAdapter.this.notifyItemRangeInserted(holder.getAdapterPosition() + 1, dt.getSubItems().size());
                        } else {
                            SecondaryListAdapter.this.onGroupItemClick(expanded, (GVH) holder, groupItemIndex);
                            SecondaryListAdapter.this.groupItemStatus.set(groupItemIndex, collapsed);
                            SecondaryListAdapter.this.notifyItemRangeRemoved(holder.getAdapterPosition() + 1, dt.getSubItems().size());
                        }

                    }
                }
            });
        } else if (itemStatus.getViewType() == 1) {
            this.onSubItemBindViewHolder(holder, itemStatus.getGroupItemIndex(), itemStatus.getSubItemIndex());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    SecondaryListAdapter.this.onSubItemClick((SVH)holder, itemStatus.getGroupItemIndex(), itemStatus.getSubItemIndex());
                }
            });
        }

    }

    /**
     * A collapsed group counts as 1 row and an expanded group as 1 plus its sub-item count. For
     * example, group A expanded with 2 sub-items plus group B collapsed gives 3 + 1 = 4.
     */
    public final int getItemCount() {
        if (this.groupItemStatus.size() == 0) {
            return 0;
        } else {
            int count = 0;

            for (int i = 0; i < this.dataTrees.size(); ++i) {
                if ((Boolean) this.groupItemStatus.get(i)) {
                    count += 1 + ((SecondaryListAdapter.DataTree) this.dataTrees.get(i)).getSubItems().size();
                } else {
                    ++count;
                }
            }

            return count;
        }
    }

    public final int getItemViewType(int position) {
        SecondaryListAdapter.ItemStatus itemStatus = this.getItemStatusByPosition(position);
        return itemStatus.getViewType();
    }

    /**
     * Walks the groups while sum holds the position of group i's header. If sum equals position,
     * the row is that header. Once sum passes position, the row is a sub-item of the previous
     * group. For example, with A expanded (2 sub-items) and B collapsed, position 2 reaches i=1
     * with sum=3, giving group 0 and sub-item 2-(3-2)=1.
     */
    private SecondaryListAdapter.ItemStatus getItemStatusByPosition(int position) {
        SecondaryListAdapter.ItemStatus itemStatus = new SecondaryListAdapter.ItemStatus();
        int sum = 0;

        int i;
        for (i = 0; i < this.groupItemStatus.size(); ++i) {
            if (sum == position) {
                itemStatus.setViewType(0);
                itemStatus.setGroupItemIndex(i);
                break;
            }

            if (sum > position) {
                itemStatus.setViewType(1);
                itemStatus.setGroupItemIndex(i - 1);
                itemStatus.setSubItemIndex(position - (sum - ((SecondaryListAdapter.DataTree) this.dataTrees.get(i - 1)).getSubItems().size()));
                break;
            }

            ++sum;
            if ((Boolean) this.groupItemStatus.get(i)) {
                sum += ((SecondaryListAdapter.DataTree) this.dataTrees.get(i)).getSubItems().size();
            }
        }

        // Reached when the position lies past the last header, so it must be a sub-item of the
        // last group. For example, with A collapsed and B expanded (2 sub-items), position 2 ends
        // with sum=4, giving group 1 and sub-item 2-(4-2)=0.
        if (i >= this.groupItemStatus.size()) {
            itemStatus.setGroupItemIndex(i - 1);
            itemStatus.setViewType(1);
            itemStatus.setSubItemIndex(position - (sum - ((SecondaryListAdapter.DataTree) this.dataTrees.get(i - 1)).getSubItems().size()));
        }

        return itemStatus;
    }

    public abstract RecyclerView.ViewHolder groupItemViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent);

    public abstract void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex);

    public abstract void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex, int subItemIndex);

    public abstract void onGroupItemClick(Boolean isExpand, GVH holder, int groupItemIndex);

    public abstract void onSubItemClick(SVH holder, int groupItemIndex, int subItemIndex);

    /**
     * Holds one group value and its sub-items. getItemCount reads the sub-item list's size for
     * every expanded group.
     */
    public static final class DataTree<K, V> {
        private K groupItem;
        private List<V> subItems;

        public DataTree(K groupItem, List<V> subItems) {
            this.groupItem = groupItem;
            this.subItems = subItems;
        }

        public K getGroupItem() {
            return this.groupItem;
        }

        public List<V> getSubItems() {
            return this.subItems;
        }
    }

    private static class ItemStatus {
        public static final int VIEW_TYPE_GROUPITEM = 0;
        public static final int VIEW_TYPE_SUBITEM = 1;
        private int viewType;
        private int groupItemIndex = 0;
        /**
         * Stays -1 for header rows, since only sub-item rows set it.
         */
        private int subItemIndex = -1;

        public ItemStatus() {
        }

        public int getViewType() {
            return this.viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public int getGroupItemIndex() {
            return this.groupItemIndex;
        }

        public void setGroupItemIndex(int groupItemIndex) {
            this.groupItemIndex = groupItemIndex;
        }

        public int getSubItemIndex() {
            return this.subItemIndex;
        }

        public void setSubItemIndex(int subItemIndex) {
            this.subItemIndex = subItemIndex;
        }
    }
}
