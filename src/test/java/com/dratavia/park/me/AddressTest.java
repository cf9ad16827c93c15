/*
 * Robolectric tests of the address screens for user 1, with region data loaded through
 * AddressHelper.insertRegion before any screen opens. AddressListActivity is opened either in
 * manage mode (address_list_mode false) or with no intent for select mode. Addresses are added,
 * edited and deleted through AddressEditActivity, whose navigation-bar right view saves. Results
 * are checked against the server's addresses records and the list's texts. An invalid form gives a
 * toast while the same edit screen stays in use, so the add test fixes one field at a time and
 * saves again.
 */
package com.dratavia.park.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.AddressDetailBean;
import com.dratavia.park.me.ui.activity.AddressEditActivity;
import com.dratavia.park.me.ui.activity.AddressListActivity;
import com.dratavia.park.utils.AddressHelper;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Addresses: the list, add (with its input checks), edit, default, delete, and select mode. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Order matters: the server starts before sign-in, and the region data is in place before an
     * edit screen's area picker is used.
     */
    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
        AddressHelper.insertRegion(RuntimeEnvironment.getApplication());
    }

    /**
     * Manage mode: address_list_mode false is put on the intent from Ui.extras, and the list is
     * asserted on 科技园南路8号 before it is returned.
     */
    private AddressListActivity openList() {
        Intent intent = Ui.extras();
        intent.putExtra("address_list_mode", false);
        AddressListActivity list = Ui.open(AddressListActivity.class, intent);
        assertTrue(Ui.waitShows(list, "科技园南路8号"));
        return list;
    }

    @Test
    public void listShowsAddressesAndAddGoesToTheServer() {
        AddressListActivity list = openList();
        assertTrue(Ui.shows(list, "广东省 深圳市 南山区 科技园南路8号"));
        // On the list the right view adds; on the edit screen the same right view saves.
        list.mNavigation_bar.getRightView().performClick();
        AddressEditActivity edit = (AddressEditActivity) Ui.next();

        ((EditText) edit.findViewById(R.id.et_real_name)).setText("李四");
        ((EditText) edit.findViewById(R.id.et_address_phone)).setText("1390000111");
        ((EditText) edit.findViewById(R.id.et_address_detail)).setText("西湖路2号");
        // 1390000111 has ten digits and gives the phone toast. The eleven-digit 13900001111 then
        // passes, and the four-digit post code 3100 gives the post-code toast. Clearing the post
        // code lets the missing area be the next complaint.
        edit.mNavigation_bar.getRightView().performClick();
        assertTrue(Ui.waitToast("手机号码不正确"));
        ((EditText) edit.findViewById(R.id.et_address_phone)).setText("13900001111");
        ((EditText) edit.findViewById(R.id.et_post_code)).setText("3100");
        edit.mNavigation_bar.getRightView().performClick();
        assertTrue(Ui.waitToast("邮政编码不正确"));
        ((EditText) edit.findViewById(R.id.et_post_code)).setText("");
        edit.mNavigation_bar.getRightView().performClick();
        assertTrue(Ui.waitToast("所在区域不能为空"));

        // The area picker is confirmed with its preset choice, and the default box is ticked so
        // the new address is saved with status 1.
        Ui.click(edit, R.id.tv_address_area);
        Ui.tapInDialog("确定");
        Ui.click(edit, R.id.cb_address_default);
        edit.mNavigation_bar.getRightView().performClick();
        assertTrue(Ui.waitToast("地址添加成功"));
        assertTrue(edit.isFinishing());

        // The new record must hold the eleven-digit mobile and status 1, while address 1 drops to
        // status 0, so only one address stays default.
        JsonObject added = Ui.records("addresses", "realname", "李四").get(0);
        assertEquals("13900001111", Ui.str(added, "mobile"));
        assertEquals(1, added.get("status").getAsInt());
        assertEquals(0, Ui.record("addresses", 1).get("status").getAsInt());
        assertTrue(Ui.waitShows(list, "西湖路2号"));
    }

    @Test
    public void editAndDeleteChangeTheServerRecord() {
        AddressListActivity list = openList();
        list.findViewById(R.id.rv_address_list);
        android.support.v7.widget.RecyclerView rv = list.findViewById(R.id.rv_address_list);
        // Row index 1 is address 2, whose edit screen must open prefilled with 王大明.
        rv.getChildAt(1).findViewById(R.id.iv_edit).performClick();
        AddressEditActivity edit = (AddressEditActivity) Ui.next();
        assertEquals("王大明", ((EditText) edit.findViewById(R.id.et_real_name)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_address_detail)).setText("长安街2号");
        edit.mNavigation_bar.getRightView().performClick();
        assertTrue(Ui.waitToast("地址修改成功"));
        // Saving must write the new detail into record 2's address field and show it in the list.
        assertEquals("长安街2号", Ui.str(Ui.record("addresses", 2), "address"));
        assertTrue(Ui.waitShows(list, "长安街2号"));

        // The same row is opened again; tv_delete must remove record 2 from the store, and its
        // text must leave the list.
        rv.getChildAt(1).findViewById(R.id.iv_edit).performClick();
        edit = (AddressEditActivity) Ui.next();
        Ui.click(edit, R.id.tv_delete);
        assertTrue(Ui.waitToast("地址删除成功"));
        assertNull(Ui.record("addresses", 2));
        assertTrue(Host.waitFor(5000, x -> !Ui.shows(list, "长安街2号")));
    }

    @Test
    public void selectModeReturnsTheTappedAddress() {
        // No intent puts the list in select mode.
        AddressListActivity list = Ui.open(AddressListActivity.class, null);
        assertTrue(Ui.waitShows(list, "长安街1号"));
        android.support.v7.widget.RecyclerView rv = list.findViewById(R.id.rv_address_list);
        // Tapping row 1 must finish the list with result code 83 and an AddressDetailBean for
        // address 2. Its getAddressName maps key "3" to the district, 东城区.
        rv.getChildAt(1).performClick();
        Host.idle(50);
        assertTrue(list.isFinishing());
        assertEquals(83, shadowOf(list).getResultCode());
        AddressDetailBean picked = (AddressDetailBean) shadowOf(list).getResultIntent()
                .getSerializableExtra("select_address_back_result");
        assertEquals(2, picked.getId());
        assertEquals("东城区", picked.getAddressName().get("3"));

        // In manage mode, tapping a row must leave the list open.
        AddressListActivity manage = openList();
        ((android.support.v7.widget.RecyclerView) manage.findViewById(R.id.rv_address_list)).getChildAt(0).performClick();
        Host.idle(50);
        assertFalse(manage.isFinishing());
    }
}
