/*
 * Asserts with Robolectric that a user saved through UserInformation comes back field by field
 * with its area type, and that clearUserInfo empties the fields and resets the area type to 1.
 */
package com.zenrotec.utility.sharepreferencedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrotec.entities.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInformationTest {

    @Test
    public void savedLoginIsRestoredAndClearedOnLogout() {
        // This first check needs an empty store, since a house id left from an earlier save would
        // fail it.
        assertEquals("", UserInformation.getUserInfo().getHouseId());

        User user = new User();
        user.setUserId("U1001");
        user.setUserPhone("13800000001");
        user.setUserPassword("123456");
        user.setCommunityId("C1001");
        user.setHouseId("C1001-1-1-101");
        UserInformation.setUserInfo(user);
        UserInformation.setAreaType(2);

        User restored = UserInformation.getUserInfo();
        assertEquals("U1001", restored.getUserId());
        assertEquals("13800000001", restored.getUserPhone());
        assertEquals("123456", restored.getUserPassword());
        assertEquals("C1001", restored.CommunityId);
        assertEquals("C1001-1-1-101", restored.getHouseId());
        // The property id is never set, so the restored user must give an empty string for it, not
        // null.
        assertEquals("", restored.getPropertyId());
        assertEquals(2, UserInformation.getAreaType());

        UserInformation.clearUserInfo();

        assertTrue(UserInformation.getUserInfo().getUserId().isEmpty());
        assertEquals("", UserInformation.getUserInfo().getHouseId());
        // The reset value is 1, not 0, even though 2 was stored before.
        assertEquals(1, UserInformation.getAreaType());
    }
}
