/*
 * Runs CityInfoPresenter against the test server and watches what reaches its view. The view is a
 * dynamic proxy that records each callback by method name, with its arguments. The test polls that
 * map with waitFor until the awaited callback shows up. A served region is stored in PrefsUtil,
 * while an unserved region leaves the stored value untouched.
 */
package com.quararix.mk.passenger.module.home.presenter;

import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.home.bean.CurrentCity;
import com.quararix.mk.passenger.module.home.bean.VehicleTimeBean;
import com.quararix.mk.passenger.module.home.view.ICityInfoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;

/**
 * What CityInfoPresenter makes of the server's replies before the home screen hears them.
 */
@RunWith(RobolectricTestRunner.class)
public class CityInfoPresenterTest extends ServerTest {

    /** The view's callbacks that were made, by name, with their arguments. */
    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();

    /**
     * Every ICityInfoView method call lands in `calls` and returns null. A second call of the same
     * method overwrites the first entry.
     */
    private CityInfoPresenter presenter() {
        CityInfoPresenter presenter = new CityInfoPresenter();
        presenter.attachView((ICityInfoView) Proxy.newProxyInstance(ICityInfoView.class.getClassLoader(),
                new Class[]{ICityInfoView.class}, (proxy, method, args) -> {
                    calls.put(method.getName(), args);
                    return null;
                }));
        return presenter;
    }

    @Test
    public void aServedCityKeepsTheRegionAskedFor() throws Exception {
        CityInfoPresenter presenter = presenter();
        // Region 110105 is served by the test server, so the success callback is awaited.
        presenter.getCurrentCityService("110105");
        waitFor(() -> calls.containsKey("getCurrentCityServiceSuccess"));
        CurrentCity city = (CurrentCity) calls.get("getCurrentCityServiceSuccess")[0];
        assertEquals("110105", city.getData().getOriginRegionNumber());
        assertEquals("110105", PrefsUtil.getInstance().getString("regionNumber", ""));

        // Region 120101 is not served, so the failure callback receives the toast text and the
        // stored region stays at the previous 110105.
        presenter.getCurrentCityService("120101");
        waitFor(() -> calls.containsKey("getCurrentCityServiceFailed"));
        assertEquals("当前城市暂未开通服务", calls.get("getCurrentCityServiceFailed")[0]);
        assertEquals("110105", PrefsUtil.getInstance().getString("regionNumber", ""));
    }

    @Test
    public void serviceTimesGoToTheSlotsOfTheirCodes() throws Exception {
        // The three time windows in the reply are matched to the getters named for their param
        // codes.
        presenter().getOrderVehicleTime("110101");
        waitFor(() -> calls.containsKey("getOrderVehicleTimeSuccess"));
        VehicleTimeBean.DataBean times = (VehicleTimeBean.DataBean) calls.get("getOrderVehicleTimeSuccess")[0];
        assertEquals("JJYCSJM", times.getJJYCSJ().getParamCode());
        assertEquals("SJYCSJM", times.getSJYCSJ().getParamCode());
        assertEquals("YYYCSJM", times.getYYYCSJ().getParamCode());
    }
}
