/*
 * Declares the success callbacks HomePresenter calls, one for each address level from province
 * down to house. Each receives the full BaseResponse wrapper, typed to match the observer that
 * produced it.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.home;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.CityResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.ProvinceResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.home.CommunityListRes;
import pelvovex.com.randao.www.pelvovex.service.entity.home.TowerListRes;
import pelvovex.com.randao.www.pelvovex.service.entity.home.TowerUnitListRes;

public interface HomeView extends BaseView {
    void provinceList(BaseResponse<List<ProvinceResponse>> responseBaseResponse);


    void cityList(BaseResponse<List<CityResponse>> responseBaseResponse);

    /**
     * District results arrive with the same CityResponse element type as cityList.
     */
    void district(BaseResponse<List<CityResponse>> responseBaseResponse);

    void communityList(BaseResponse<CommunityListRes> responseBaseResponse);

    void towerList(BaseResponse<List<TowerListRes>> responseBaseResponse);

    void towerUnitList(BaseResponse<List<TowerUnitListRes>> responseBaseResponse);

    /**
     * Floors and houses are typed with TowerListRes, like towerList, so implementations read the
     * same fields for all three.
     */
    void towerFloorList(BaseResponse<List<TowerListRes>> towerFloorList);

    void houseList(BaseResponse<List<TowerListRes>> houseList);
}
