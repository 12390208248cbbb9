package com.calbetia.androidfire.ui.me.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.AlterPersonalInfoActivity;
import com.calbetia.androidfire.ui.me.activity.PersonalInfoActivity;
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
        login300();
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        assertEquals("王五", text(info, R.id.activity_personal_info_editText_NickName));
        assertTrue(((RadioButton) info.findViewById(R.id.activity_personal_info_RadioButton_Male)).isChecked());

        info.findViewById(R.id.activity_personal_info_ImageView_Avatar).performClick();
        Intent picker = nextStarted(info);
        assertEquals(ImgSelActivity.class.getName(), picker.getComponent().getClassName());
        File picture = File.createTempFile("avatar", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4, 5});
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        JsonObject account = server.find("accounts", "id", 300);
        waitUntil(() -> account.get("avatar").getAsString().equals("images/avatar/300_5.jpg"));

        type(info, R.id.activity_personal_info_editText_NickName, "王小五");
        info.findViewById(R.id.activity_personal_info_RadioButton_Female).performClick();
        info.findViewById(R.id.activity_personal_info_button_Save).performClick();
        waitUntil(info::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王小五", account.get("nickname").getAsString());
        assertEquals("女", account.get("gender").getAsString());
    }

    @Test
    public void editTheNicknameOnItsOwnScreen() {
        login300();
        AlterPersonalInfoActivity alter = open(AlterPersonalInfoActivity.class);
        int sent = server.requests.size();
        alter.findViewById(R.id.activity_alter_personal_info_button_ConfirmAlter).performClick();
        assertEquals("修改信息不能为空哦!", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.requests.size());

        type(alter, R.id.activity_alter_personal_info_editText, "老王");
        click(alter, R.id.activity_alter_personal_info_button_ConfirmAlter);
        waitUntil(alter::isFinishing);
        JsonObject account = server.find("accounts", "id", 300);
        assertEquals("老王", account.get("nickname").getAsString());
        assertEquals("男", account.get("gender").getAsString());
    }
}
