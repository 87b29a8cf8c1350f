// Stand-in for the server API: 36 slots of at most 64 items each.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory {

    private final ItemStack[] contents = new ItemStack[36];

    /**
     * Tops up the stacks of the same material first, then fills empty slots. Returns what did not
     * fit, keyed by the index of its argument.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < items.length; i++) {
            int amount = items[i].getAmount();
            for (int slot = 0; slot < contents.length && amount > 0; slot++) {
                if (contents[slot] != null && contents[slot].getType() == items[i].getType()) {
                    int moved = Math.min(amount, 64 - contents[slot].getAmount());
                    contents[slot].setAmount(contents[slot].getAmount() + moved);
                    amount -= moved;
                }
            }
            for (int slot = 0; slot < contents.length && amount > 0; slot++) {
                if (contents[slot] == null) {
                    contents[slot] = new ItemStack(items[i].getType(), Math.min(amount, 64));
                    amount -= contents[slot].getAmount();
                }
            }
            if (amount > 0) {
                left.put(i, new ItemStack(items[i].getType(), amount));
            }
        }
        return left;
    }

    public ItemStack[] getContents() {
        return contents.clone();
    }
}
