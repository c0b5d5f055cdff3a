/*
 * Robolectric tests of the picture vault: hiding device pictures from the picker grid, and edit
 * mode with delete and restore. They also cover the full-screen viewer, and stored sub-groups that
 * show as folders. setUp mounts fresh media with a.jpg and b.jpg before each test. The grid helper
 * idles the main looper so the cells are laid out before a test reads them. The hide helper clicks
 * hide without idling, so callers pause and resume the screen to reload the grid.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.TestMedia;
import com.zennolix.calculator.lock_.data.GroupImage;
import com.zennolix.calculator.lock_.data.HideDao.DaoMaster;
import com.zennolix.calculator.lock_.data.HideImage;
import com.zennolix.calculator.lock_.model.FileItem;
import com.zennolix.calculator.lock_.ui.LockMainActivity;
import com.gc.materialdesign.views.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PicHideActivityTest {
    /**
     * Content URI of the device images, used to add test pictures and to count media store
     * entries.
     */
    private static final android.net.Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    @Before
    public void setUp() throws Exception {
        TestMedia.mount();
        TestMedia.add(IMAGES, "Pictures/", "a.jpg", "image/jpeg");
        TestMedia.add(IMAGES, "Pictures/", "b.jpg", "image/jpeg");
    }

    private static GridView grid(Activity activity) {
        // Idles the looper so cells reflect the latest adapter data. getChildAt only sees laid-out
        // cells.
        shadowOf(Looper.getMainLooper()).idle();
        return (GridView) activity.findViewById(R.id.hide_view_list);
    }

    /** The picture screen's add button, then the given cells ticked in the picker and hidden. */
    private static void hide(PicHideActivity screen, int... cells) {
        screen.findViewById(R.id.file_hide_txt_add).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The picker is built from the intent the add button started, since Robolectric does not
        // start it.
        PicPreViewActivity picker = Robolectric.buildActivity(PicPreViewActivity.class, intent).setup().get();
        for (int cell : cells) {
            grid(picker).getChildAt(cell).performClick();
        }
        picker.findViewById(R.id.preview_btn_hide).performClick();
    }

    /**
     * Clicks a button by id in the most recently shown dialog.
     */
    private static void dialogButton(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Job 1: ticked device pictures are hidden into the grid; nothing ticked hides nothing. */
    @Test
    public void hideTickedPictures() throws Exception {
        // A third picture is added, so the picker grid starts with three cells.
        TestMedia.add(IMAGES, "Pictures/", "c.jpg", "image/jpeg");
        ActivityController<PicHideActivity> controller = Robolectric.buildActivity(PicHideActivity.class).setup();
        PicHideActivity screen = controller.get();
        screen.findViewById(R.id.file_hide_txt_add).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(PicPreViewActivity.class.getName(), intent.getComponent().getClassName());
        PicPreViewActivity picker = Robolectric.buildActivity(PicPreViewActivity.class, intent).setup().get();
        GridView grid = grid(picker);
        // Hide with nothing ticked keeps the picker open, and all three media entries remain.
        picker.findViewById(R.id.preview_btn_hide).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(picker.isFinishing());
        assertEquals(3, TestMedia.count(IMAGES));

        // Cells 0 and 2 are ticked. Their files and media entries go, while cell 1 keeps its file,
        // leaving one entry.
        grid.getChildAt(0).performClick();
        grid.getChildAt(2).performClick();
        picker.findViewById(R.id.preview_btn_hide).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(picker.isFinishing());
        assertFalse(new File(((FileItem) grid.getItemAtPosition(0)).getPath()).exists());
        assertTrue(new File(((FileItem) grid.getItemAtPosition(1)).getPath()).exists());
        assertFalse(new File(((FileItem) grid.getItemAtPosition(2)).getPath()).exists());
        assertEquals(1, TestMedia.count(IMAGES));

        // Resuming reloads the vault grid, which now holds the two hidden pictures.
        controller.pause().resume();
        assertEquals(2, grid(screen).getChildCount());
        LockMainActivity home = Robolectric.buildActivity(LockMainActivity.class).setup().get();
        // The home screen shows the hidden picture count as "Encrypted 2".
        assertEquals("Encrypted 2", ((TextView) home.findViewById(R.id.count_image)).getText().toString());
    }

    /** Job 2: a long press enters edit mode; delete and restore act after the dialog, Cancel does not. */
    @Test
    public void editModeDeletesAndRestores() {
        ActivityController<PicHideActivity> controller = Robolectric.buildActivity(PicHideActivity.class).setup();
        PicHideActivity screen = controller.get();
        hide(screen, 0, 1);
        controller.pause().resume();
        GridView grid = grid(screen);
        // Each cell is backed by a HideImage that keeps both the hidden path and the original
        // path.
        HideImage first = (HideImage) grid.getItemAtPosition(0);
        HideImage second = (HideImage) grid.getItemAtPosition(1);

        // The long press enters edit mode and ticks the pressed cell. That is why only the first
        // picture is deleted below.
        grid.getChildAt(0).performLongClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.file_hide_layout_edit).getVisibility());
        assertEquals("Edit pictures", ((TextView) screen.findViewById(R.id.file_hide_txt_title)).getText());
        screen.findViewById(R.id.pic_hide_img_del).performClick();
        // Cancel closes the dialog and deletes nothing.
        dialogButton(R.id.bt_cansel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new File(first.getNewPathUrl()).exists());
        screen.findViewById(R.id.pic_hide_img_del).performClick();
        dialogButton(R.id.bt_ok_main);
        assertFalse(new File(first.getNewPathUrl()).exists());
        // Delete removes the hidden copy and does not put back the original, then leaves edit
        // mode.
        assertFalse(new File(first.getOldPathUrl()).exists());
        assertEquals(View.GONE, screen.findViewById(R.id.file_hide_layout_edit).getVisibility());
        assertEquals(1, grid(screen).getChildCount());

        grid.getChildAt(0).performLongClick();
        screen.findViewById(R.id.pic_hide_img_recovery).performClick();
        dialogButton(R.id.bt_ok_main);
        // Restore moves the picture back to its original path and back into the media store. That
        // leaves one image, since the other was deleted.
        assertTrue(new File(second.getOldPathUrl()).exists());
        assertFalse(new File(second.getNewPathUrl()).exists());
        assertEquals(1, TestMedia.count(IMAGES));
        assertEquals(0, grid(screen).getChildCount());
        // With no hidden picture left, the empty view is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.file_hide_empty).getVisibility());
    }

    /** Job 3: a tapped picture opens the viewer on it; a tap toggles the title; delete and recover act. */
    @Test
    public void photoViewerTogglesDeletesAndRecovers() {
        ActivityController<PicHideActivity> controller = Robolectric.buildActivity(PicHideActivity.class).setup();
        hide(controller.get(), 0, 1);
        controller.pause().resume();
        GridView grid = grid(controller.get());
        HideImage first = (HideImage) grid.getItemAtPosition(0);
        HideImage second = (HideImage) grid.getItemAtPosition(1);
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        ActivityController<PhotoPreViewActivity> viewerController = Robolectric.buildActivity(PhotoPreViewActivity.class, intent).setup();
        PhotoPreViewActivity viewer = viewerController.get();
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.file_preview_viewpager);
        // The viewer opens on the tapped picture, so tapping cell 1 opens page 1.
        assertEquals(1, pager.getCurrentItem());

        View title = viewer.findViewById(R.id.viewpage_title);
        // Each tap on the current page toggles the title bar between gone and visible.
        pager.getChildAt(0).performClick();
        assertEquals(View.GONE, title.getVisibility());
        pager.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, title.getVisibility());
        // leaving and coming back keeps the page turned to
        pager.setCurrentItem(0);
        // A full stop and restart must keep the page that was turned to.
        viewerController.pause().stop().restart().start().resume();
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(1);

        viewer.findViewById(R.id.pic_hide_img_del).performClick();
        dialogButton(R.id.bt_ok_main);
        assertFalse(new File(second.getNewPathUrl()).exists());
        assertTrue(new File(first.getNewPathUrl()).exists());
        // Delete acts on the current page, the second picture, and the first remains, so the pager
        // drops to one page.
        assertEquals(1, pager.getAdapter().getCount());
        viewer.findViewById(R.id.pic_hide_img_recovery).performClick();
        dialogButton(R.id.bt_ok_main);
        assertTrue(new File(first.getOldPathUrl()).exists());
        // Recovery restores the remaining first picture. The deleted one never comes back, so one
        // media entry exists.
        assertEquals(1, TestMedia.count(IMAGES));
        assertEquals(0, pager.getAdapter().getCount());
        // with no picture left, delete does nothing
        viewer.findViewById(R.id.pic_hide_img_del).performClick();
        dialogButton(R.id.bt_ok_main);
        assertEquals(0, pager.getAdapter().getCount());
    }

    /** Job 4: a stored sub-group shows as a folder, opens to its pictures, and Back goes up. */
    @Test
    public void subGroupOpensAndBackGoesUp() {
        // The stored group row "album" has no parent group, given as -1. Its id is kept to check
        // where a picture is hidden.
        long id = DaoMaster.openSession(RuntimeEnvironment.getApplication()).getGroupImageDao()
                .insert(new GroupImage(null, "album", -1));
        ActivityController<PicHideActivity> controller = Robolectric.buildActivity(PicHideActivity.class).setup();
        PicHideActivity screen = controller.get();
        GridView grid = grid(screen);
        assertEquals(1, grid.getChildCount());
        ImageView folder = (ImageView) grid.getChildAt(0).findViewById(R.id.img_pre_preview);
        // A group cell shows the folder drawable rather than a picture.
        assertEquals(R.drawable.folder, shadowOf(folder.getDrawable()).getCreatedFromResId());
        grid.getChildAt(0).performClick();
        // Opening the empty group shows no cells and the empty view.
        assertEquals(0, grid(screen).getChildCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.file_hide_empty).getVisibility());

        hide(screen, 0);
        controller.pause().resume();
        assertEquals(1, grid(screen).getChildCount());
        // A picture hidden while the group is open is stored under that group's id.
        assertEquals(id, (long) ((HideImage) grid.getItemAtPosition(0)).getBeyondGroupId());
        screen.onBackPressed();
        assertEquals(1, grid(screen).getChildCount());
        // Back from the group returns to the top level, where only the folder cell shows.
        assertTrue(grid.getItemAtPosition(0) instanceof GroupImage);
        // the folder's cell showed the picture before: a long press on it does nothing
        grid(screen).getChildAt(0).performLongClick();
        assertEquals(View.GONE, screen.findViewById(R.id.file_hide_layout_edit).getVisibility());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        // Back at the top level, with no group or edit mode open, finishes the screen.
        assertTrue(screen.isFinishing());
    }

    /** Edit mode: a tap ticks and sets the box, the box clears or selects all, an empty delete does nothing, Back leaves. */
    @Test
    public void editModeTicksSelectAllAndBack() {
        ActivityController<PicHideActivity> controller = Robolectric.buildActivity(PicHideActivity.class).setup();
        PicHideActivity screen = controller.get();
        hide(screen, 0, 1);
        controller.pause().resume();
        GridView grid = grid(screen);
        // The select-all box in the edit bar reflects whether every cell is ticked, and a click on
        // it toggles all.
        CheckBox box = (CheckBox) screen.findViewById(R.id.item_file_checkbox_all);
        grid.getChildAt(0).performLongClick();
        grid(screen).getChildAt(1).performClick();
        // The long press ticks cell 0 and the tap ticks cell 1, so all are ticked and the box
        // turns on.
        assertTrue(box.isCheck());
        box.performClick();
        screen.findViewById(R.id.pic_hide_img_del).performClick();
        dialogButton(R.id.bt_ok_main);
        // The box click cleared every tick, so the confirmed delete removes nothing and both cells
        // stay.
        assertEquals(2, grid(screen).getChildCount());

        grid.getChildAt(1).performLongClick();
        screen.onBackPressed();
        assertEquals(View.GONE, screen.findViewById(R.id.file_hide_layout_edit).getVisibility());
        // In edit mode, Back only leaves edit mode and keeps the screen open.
        assertFalse(screen.isFinishing());
        grid(screen).getChildAt(0).performLongClick();
        box.performClick();
        screen.findViewById(R.id.pic_hide_img_recovery).performClick();
        dialogButton(R.id.bt_ok_main);
        // The box selects both, and recovery returns both pictures to the media store and empties
        // the grid.
        assertEquals(2, TestMedia.count(IMAGES));
        assertEquals(0, grid(screen).getChildCount());
    }

    /** Folders come first in the grid: a picture after a folder opens the viewer at its index among the pictures. */
    @Test
    public void pictureAfterFolderOpensAtItsIndex() {
        DaoMaster.openSession(RuntimeEnvironment.getApplication()).getGroupImageDao()
                .insert(new GroupImage(null, "album", -1));
        ActivityController<PicHideActivity> controller = Robolectric.buildActivity(PicHideActivity.class).setup();
        // The folder takes cell 0, so the hidden picture lands in cell 1.
        hide(controller.get(), 1);
        controller.pause().resume();
        grid(controller.get()).getChildAt(1).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        // The viewer gets the picture's index among pictures only, 0 here, with a list of the one
        // picture and no folder.
        assertEquals(0, intent.getIntExtra("id", -1));
        assertEquals(1, intent.getParcelableArrayListExtra("list").size());
    }
}
