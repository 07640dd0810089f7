/*
 * Stores one trip checklist as a Room row. The items and budgets lists are stored through
 * DatabaseManager.Converters as JSON text in one column each. The class and ItemBean are both
 * Serializable, so a whole checklist can be placed in an Intent extra.
 */
package com.prilania.newdiary1.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * A trip checklist: title, category type, budget total, start and end day in millis, the things to take and the
 * budget rows.
 */
@Entity
public class DetailedListEntity implements Serializable {
    /**
     * Stays 0 until the first insert, so Room assigns the next id. update matches rows by this
     * value, so an entity still at 0 changes no row.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    private int type;
    /**
     * A total kept by itself. The setter does not add up the amounts in budgets, so the two can
     * differ.
     */
    private int budget;
    private long startTime;
    private long endTime;
    /**
     * Both lists are stored whole as JSON. Changing a row in memory reaches the table only once
     * the entity is passed to update.
     */
    private List<ItemBean> items;
    private List<ItemBean> budgets;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBudget() {
        return budget;
    }

    public void setBudget(int budget) {
        this.budget = budget;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<ItemBean> getItems() {
        return items;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }

    public List<ItemBean> getBudgets() {
        return budgets;
    }

    public void setBudgets(List<ItemBean> budgets) {
        this.budgets = budgets;
    }

    /**
     * A row of a checklist: a thing to take (name, count, checked) or a budget entry (name, amount).
     */
    public static class ItemBean implements Serializable {
        private String name;
        private int count;
        private int amount;
        /**
         * A row uses only some of its fields. The others keep their defaults, 0 or false, and are
         * stored in the JSON as well.
         */
        private boolean isSelected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
