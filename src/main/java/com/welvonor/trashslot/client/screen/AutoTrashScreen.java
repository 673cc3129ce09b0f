/*
 * Shows every registered item except air as a scrollable grid of icons, and a left click on a cell
 * toggles that item's id in AutoTrashConfig. The constructor builds the sorted master list once.
 * refresh then filters it by the search text and the selected-only toggle into visible, puts
 * chosen items first and clamps scroll. columns, rows, maxScroll and hovered derive the grid from
 * the current width and height on every call, so drawing, clicking and wheel scrolling always
 * agree on where each cell is.
 */
package com.welvonor.trashslot.client.screen;

import com.welvonor.trashslot.client.config.AutoTrashConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class AutoTrashScreen extends Screen {
    /**
     * CELL is the pixel pitch of one grid cell; each cell is drawn two pixels smaller, and that
     * gap counts as empty space for clicks.
     */
    private static final int CELL = 24;
    private static final int LEFT = 20;
    private static final int TOP = 54;

    /**
     * id is the registry key string, used both for searching and as the key stored in
     * AutoTrashConfig; name is the translated display name.
     */
    private record Entry(Item item, String id, String name) {}

    private final Screen parent;
    private final List<Entry> entries = new ArrayList<>();
    private final List<Entry> visible = new ArrayList<>();
    private EditBox search;
    private Button filter;
    private Button enabled;
    private Button hotbar;
    /**
     * scroll counts whole rows scrolled past, not items.
     */
    private boolean selectedOnly;
    private int scroll;

    public AutoTrashScreen(Screen parent) {
        super(Component.translatable("screen.trashslot.auto_trash"));
        this.parent = parent;
        for (Item item : BuiltInRegistries.ITEM) {
            if (item == Items.AIR) {
                continue;
            }
            String id = BuiltInRegistries.ITEM.getKey(item).toString();
            entries.add(new Entry(item, id, Component.translatable(item.getDescriptionId()).getString()));
        }
        // Sorted by lowercased display name, with the id breaking ties between items that share a
        // name.
        entries.sort(Comparator.comparing((Entry e) -> e.name.toLowerCase(Locale.ROOT))
                .thenComparing(e -> e.id));
    }

    @Override
    protected void init() {
        // init runs again when the window is resized and rebuilds every widget, so the old box's
        // text is carried over; on the first call search is null and the box starts empty.
        String previous = search == null ? "" : search.getValue();
        // The box is at least 80 pixels wide and leaves room on the right for the filter button
        // placed at width - 132.
        search = new EditBox(this.font, LEFT, 28, Math.max(80, this.width - 164), 20,
                Component.translatable("text.trashslot.search"));
        search.setMaxLength(128);
        search.setValue(previous);
        // Any edit jumps back to the first row before the list is filtered again.
        search.setResponder(text -> {
            scroll = 0;
            refresh();
        });
        this.addRenderableWidget(search);
        this.setInitialFocus(search);

        filter = this.addRenderableWidget(Button.builder(filterText(), button -> {
            selectedOnly = !selectedOnly;
            scroll = 0;
            refresh();
        }).bounds(this.width - 132, 28, 112, 20).build());
        enabled = this.addRenderableWidget(Button.builder(enabledText(), button -> {
            AutoTrashConfig.toggleEnabled();
            updateButtons();
        }).bounds(LEFT, this.height - 57, 100, 20).build());
        hotbar = this.addRenderableWidget(Button.builder(hotbarText(), button -> {
            AutoTrashConfig.toggleHotbar();
            updateButtons();
        }).bounds(124, this.height - 57, 100, 20).build());
        this.addRenderableWidget(Button.builder(Component.literal("<"), button -> scroll = Math.max(0, scroll - 1))
                .bounds(this.width - 75, this.height - 57, 24, 20).build());
        this.addRenderableWidget(Button.builder(Component.literal(">"), button -> scroll = Math.min(maxScroll(), scroll + 1))
                .bounds(this.width - 48, this.height - 57, 24, 20).build());
        this.addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> onClose())
                .bounds(this.width - 80, this.height - 30, 60, 20).build());
        // Must come after filter, enabled and hotbar are assigned, because refresh calls
        // updateButtons, which uses all three.
        refresh();
    }

    private Component filterText() {
        return Component.translatable(selectedOnly
                ? "button.trashslot.filter_selected"
                : "button.trashslot.filter_all");
    }

    private Component enabledText() {
        return Component.translatable(AutoTrashConfig.isEnabled()
                ? "button.trashslot.enabled"
                : "button.trashslot.disabled");
    }

    private Component hotbarText() {
        return Component.translatable(AutoTrashConfig.includesHotbar()
                ? "button.trashslot.hotbar_on"
                : "button.trashslot.hotbar_off");
    }

    private void updateButtons() {
        filter.setMessage(filterText());
        enabled.setMessage(enabledText());
        // Both config toggles stay disabled while the config reports an error.
        enabled.active = !AutoTrashConfig.hasError();
        hotbar.setMessage(hotbarText());
        hotbar.active = !AutoTrashConfig.hasError();
    }

    private void refresh() {
        // An empty query matches every entry, since every string contains "".
        String query = search.getValue().trim().toLowerCase(Locale.ROOT);
        List<Entry> selected = new ArrayList<>();
        List<Entry> others = new ArrayList<>();
        for (Entry entry : entries) {
            if (!entry.id.contains(query) && !entry.name.toLowerCase(Locale.ROOT).contains(query)) {
                continue;
            }
            // Chosen entries are collected apart from the rest so they list first, and each group
            // keeps the sorted order.
            if (AutoTrashConfig.contains(entry.id)) {
                selected.add(entry);
            } else if (!selectedOnly) {
                others.add(entry);
            }
        }
        visible.clear();
        visible.addAll(selected);
        visible.addAll(others);
        // Filtering can shrink the list, so scroll is pulled back to the last valid row.
        scroll = Math.min(scroll, maxScroll());
        updateButtons();
    }

    private int columns() {
        // Example: width 260 gives (260 - 40) / 24 = 9 columns; it never drops below 1.
        return Math.max(1, (this.width - LEFT * 2) / CELL);
    }

    private int rows() {
        // 66 pixels are kept below the grid for the buttons and the warning line; height 240 gives
        // (240 - 54 - 66) / 24 = 5 rows.
        return Math.max(1, (this.height - TOP - 66) / CELL);
    }

    private int maxScroll() {
        // Total rows by ceiling division, minus the rows that fit: 100 entries in 9 columns make
        // 12 rows, so with 5 visible rows the limit is 7.
        return Math.max(0, (visible.size() + columns() - 1) / columns() - rows());
    }

    private Entry hovered(double mouseX, double mouseY) {
        int columns = columns();
        if (mouseX < LEFT || mouseY < TOP || mouseX >= LEFT + columns * CELL || mouseY >= TOP + rows() * CELL) {
            return null;
        }
        int column = (int) (mouseX - LEFT) / CELL;
        int row = (int) (mouseY - TOP) / CELL;
        // Example: scroll 2, row 1, column 3 with 9 columns gives (2 + 1) * 9 + 3 = 30.
        int index = (scroll + row) * columns + column;
        // The last two pixels of each cell are the gap left by the CELL - 2 fill, so a point there
        // hits no entry.
        if ((int) (mouseX - LEFT) % CELL >= CELL - 2 || (int) (mouseY - TOP) % CELL >= CELL - 2) {
            return null;
        }
        // Empty cells after the last entry on the final row return null.
        return index < visible.size() ? visible.get(index) : null;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        graphics.fill(0, 0, this.width, this.height, 0xF018202C);
        graphics.text(this.font, this.title, LEFT, 10, 0xFFFFFFFF);
        graphics.text(this.font, Component.translatable("text.trashslot.auto_trash_count", AutoTrashConfig.items().size()),
                this.width - 142, 10, 0xFFA0FFA0);

        int columns = columns();
        int rows = rows();
        // start is the index of the first entry on the current page.
        int start = scroll * columns;
        graphics.fill(LEFT - 2, TOP - 2, LEFT + columns * CELL + 1, TOP + rows * CELL + 1, 0xAA000000);
        for (int index = start; index < Math.min(visible.size(), start + rows * columns); index++) {
            Entry entry = visible.get(index);
            int local = index - start;
            int x = LEFT + local % columns * CELL;
            int y = TOP + local / columns * CELL;
            boolean chosen = AutoTrashConfig.contains(entry.id);
            graphics.fill(x, y, x + CELL - 2, y + CELL - 2, chosen ? 0xAA2E7D32 : 0xAA202020);
            // The hover test uses the same CELL - 2 bounds as hovered; the four one-pixel fills
            // outline the cell in white.
            if (mouseX >= x && mouseX < x + CELL - 2 && mouseY >= y && mouseY < y + CELL - 2) {
                graphics.fill(x, y, x + CELL - 2, y + 1, 0xFFFFFFFF);
                graphics.fill(x, y + CELL - 3, x + CELL - 2, y + CELL - 2, 0xFFFFFFFF);
                graphics.fill(x, y, x + 1, y + CELL - 2, 0xFFFFFFFF);
                graphics.fill(x + CELL - 3, y, x + CELL - 2, y + CELL - 2, 0xFFFFFFFF);
                // Tooltips and icons are drawn only when a player exists; otherwise the cells are
                // plain colored squares.
                if (this.minecraft.player != null) {
                    graphics.setTooltipForNextFrame(this.font, new ItemStack(entry.item), mouseX, mouseY);
                }
            }
            if (this.minecraft.player != null) {
                graphics.item(new ItemStack(entry.item), x + 4, y + 4);
            }
        }
        graphics.text(this.font, Component.translatable(AutoTrashConfig.hasError()
                ? "text.trashslot.config_error"
                : "text.trashslot.delete_warning"), LEFT, this.height - 21, 0xFFFFC080);
        // Widgets are drawn last, so they sit on top of the background and the grid.
        super.extractRenderState(graphics, mouseX, mouseY, delta);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent click, boolean doubled) {
        // Only the left button toggles. refresh then regroups the list, so the clicked item moves
        // between the chosen and other groups, or vanishes when only chosen items are shown.
        if (click.button() == 0) {
            Entry entry = hovered(click.x(), click.y());
            if (entry != null) {
                AutoTrashConfig.toggle(entry.id);
                refresh();
                return true;
            }
        }
        return super.mouseClicked(click, doubled);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontal, double vertical) {
        if (vertical != 0 && mouseX >= LEFT && mouseX < LEFT + columns() * CELL
                && mouseY >= TOP && mouseY < TOP + rows() * CELL) {
            // Wheel up (positive) moves one row toward the top, wheel down one row toward the end,
            // clamped to 0..maxScroll.
            scroll = Math.max(0, Math.min(maxScroll(), scroll + (vertical > 0 ? -1 : 1)));
            return true;
        }
        return super.mouseScrolled(mouseX, mouseY, horizontal, vertical);
    }

    @Override
    public void onClose() {
        this.minecraft.setScreenAndShow(parent);
    }
}
