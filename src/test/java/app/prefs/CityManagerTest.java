package app.prefs;

import static org.junit.Assert.assertEquals;

import com.welronia.zhaofangbao.android.entry.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The city the lists are asked for, and the signed-in user, as kept in GlobalSPUtils. */
@RunWith(RobolectricTestRunner.class)
public class CityManagerTest {

    @Test
    public void cityChangeIsSavedAndToldToEachListenerOnce() {
        CityManager city = CityManager.getInstance();
        String code = city.getCityCode();
        String name = city.getCityName();
        List<String> heard = new ArrayList<>();
        CityCodeListener list = (oldCode, newCode) -> heard.add("list " + oldCode + ">" + newCode);
        CityCodeListener map = (oldCode, newCode) -> heard.add("map " + oldCode + ">" + newCode);
        try {
            city.addListener(list);
            city.addListener(map);
            city.addListener(list); // again: moved to the end, still told once
            city.setCityCode("0101");
            city.setCityName("北京");
            assertEquals(Arrays.asList("map " + code + ">0101", "list " + code + ">0101"), heard);
            assertEquals("0101", GlobalSPUtils.getString(GlobalSPUtils.LOCATION_CITY_CODE_KEY));
            assertEquals("北京", GlobalSPUtils.getString(GlobalSPUtils.LOCATION_CITY_NAME_KEY));

            // an empty code or name keeps the city; a removed listener hears nothing more
            heard.clear();
            city.setCityCode("");
            city.setCityCode(null);
            city.setCityName("");
            city.removeListener(map);
            assertEquals("0101", city.getCityCode());
            assertEquals("北京", city.getCityName());
            city.setCityCode("0102");
            assertEquals(Arrays.asList("list 0101>0102"), heard);

            // nothing selected reads as "0" (the lists hide the badge then)
            city.setSelectedId(null);
            assertEquals("0", city.getSelectedId());
        } finally {
            city.removeListener(list);
            city.removeListener(map);
            city.setCityCode(code);
            city.setCityName(name);
        }
    }

    @Test
    public void userIsLoadedFromTheKeysItIsSavedUnderAndNullSignsOut() {
        UserInfo before = GlobalSPUtils.getUserInfo(); // the prefs outlive the test
        try {
            savedUserIsLoadedBackAndNullClearsIt();
        } finally {
            GlobalSPUtils.setUserInfo(before);
        }
    }

    private void savedUserIsLoadedBackAndNullClearsIt() {
        // a user kept without a mobile is read back from the prefs on every getUserInfo
        GlobalSPUtils.setUserInfo(new UserInfo(7, "head.png", "", "张三", "sid-7", "1", "token"));
        UserInfo loaded = GlobalSPUtils.getUserInfo();
        assertEquals(7, loaded.getId());
        assertEquals("sid-7", loaded.getSessionId());
        assertEquals("head.png", loaded.getHeadImg());
        assertEquals("1", loaded.getLoginType());

        GlobalSPUtils.setUserInfo(null);
        assertEquals(0, GlobalSPUtils.getUserInfo().getId());
        assertEquals("", GlobalSPUtils.getUserInfo().getSessionId());
    }
}
