/*
 * Writes an IndustryEnterpriseBaseVO with its YEMI01 field and one detail row into a Parcel, reads
 * it back through CREATOR, and checks that the field and the nested row's title and content
 * survive.
 */
package cn.renvetia.model.entity.industry;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The archive hands the enterprise to its registration screen through a Parcel, detail rows included. */
@RunWith(RobolectricTestRunner.class)
public class IndustryEnterpriseBaseVOTest {

    @Test
    public void survivesAParcelWithItsDetailRows() {
        IndustryEnterpriseBaseVO vo = new IndustryEnterpriseBaseVO();
        vo.YEMI01 = "蓝海科技有限公司";
        IndustryEnterpriseItemVO row = new IndustryEnterpriseItemVO();
        row.setTitle("注册资本");
        row.setContent("500万");
        vo.setDetailsList(Collections.singletonList(row));
        Parcel parcel = Parcel.obtain();
        // writeToParcel and createFromParcel have to handle the fields, nested list included, in
        // the same order for the values below to match.
        vo.writeToParcel(parcel, 0);
        // Rewinds the Parcel so the read starts at the first written value, not after the last.
        parcel.setDataPosition(0);
        IndustryEnterpriseBaseVO back = IndustryEnterpriseBaseVO.CREATOR.createFromParcel(parcel);
        assertEquals("蓝海科技有限公司", back.getYEMI01());
        assertEquals("注册资本", back.getDetailsList().get(0).getTitle());
        assertEquals("500万", back.getDetailsList().get(0).getContent());
    }
}
