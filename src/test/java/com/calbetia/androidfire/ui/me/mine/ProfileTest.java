/*
 * Checks profile editing for account 300 on two screens. The first test reaches the personal info
 * screen through the me tab's title bar and uploads an avatar by passing a file path back as the
 * picker's result. It then saves a new nickname and gender and checks both the server and the
 * stored preferences. The second test opens the nickname screen directly and checks that an empty
 * value is refused without a request. It then saves a nickname and checks that the gender is
 * unchanged.
 */
package com.calbetia.androidfire.ui.me.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.AlterPersonalInfoActivity;
import com.calbetia.androidfire.ui.main.fragment.CareMainFragment;
import com.calbetia.androidfire.ui.me.activity.PersonalInfoActivity;
import com.calbetia.common.commonwidget.NormalTitleBar;
import com.google.gson.JsonObject;
import com.yuyh.library.imgsel.ImgSelActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Profile: the avatar, nickname and gender on the personal info screen; the nickname on its own screen. */
public class ProfileTest extends MeTestBase {

    @Test
    public void uploadAnAvatarThenChangeNicknameAndGender() throws Exception {
        CareMainFragment me = meTab();
        NormalTitleBar bar = me.getView().findViewById(R.id.fra_care_main_NormalTitleBar);
        // Every ImageView child of the title bar is clicked, since the bar's image control is
        // reached by type here rather than by id.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageView) {
                bar.getChildAt(i).performClick();
            }
        }
        PersonalInfoActivity info = launch(nextStarted(me.getActivity()));
        assertEquals("王五", text(info, R.id.activity_personal_info_editText_NickName));
        assertTrue(((RadioButton) info.findViewById(R.id.activity_personal_info_RadioButton_Male)).isChecked());

        info.findViewById(R.id.activity_personal_info_ImageView_Avatar).performClick();
        // The avatar click starts the image picker, whose intent is only inspected and never
        // launched.
        Intent picker = nextStarted(info);
        assertEquals(ImgSelActivity.class.getName(), picker.getComponent().getClassName());
        // A small temporary file serves as the chosen picture, and only its path is handed back.
        File picture = File.createTempFile("avatar", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4, 5});
        // The picker's result is delivered directly, with the file path in the result string-list
        // extra, and this starts the upload.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        waitUntil(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject account = server.find("accounts", "id", 300);
        assertEquals("images/avatar/300_5.jpg", account.get("avatar").getAsString());

        type(info, R.id.activity_personal_info_editText_NickName, "王小五");
        // Clicking the female radio button selects it, and the server's gender field then reads as
        // female.
        info.findViewById(R.id.activity_personal_info_RadioButton_Female).performClick();
        info.findViewById(R.id.activity_personal_info_button_Save).performClick();
        // Saving closes the screen after the server answers. The nickname is then checked both in
        // the app's shared preferences and in the server record.
        waitUntil(info::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王小五", info.getSharedPreferences("XumeiAppProject", 0).getString("nickname", ""));
        assertEquals("王小五", account.get("nickname").getAsString());
        assertEquals("女", account.get("gender").getAsString());
    }

    @Test
    public void editTheNicknameOnItsOwnScreen() {
        login300();
        AlterPersonalInfoActivity alter = open(AlterPersonalInfoActivity.class);
        // A click with the field empty is refused in the app: it shows a toast and sends no
        // editNickName request.
        alter.findViewById(R.id.activity_alter_personal_info_button_ConfirmAlter).performClick();
        assertEquals("修改信息不能为空哦!", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("Personal/editNickName"));

        type(alter, R.id.activity_alter_personal_info_editText, "老王");
        // click pauses first so the confirm button accepts this second click.
        click(alter, R.id.activity_alter_personal_info_button_ConfirmAlter);
        waitUntil(alter::isFinishing);
        JsonObject account = server.find("accounts", "id", 300);
        assertEquals("老王", account.get("nickname").getAsString());
        // Only the nickname changes, and the gender keeps its seeded value.
        assertEquals("男", account.get("gender").getAsString());
    }
}
