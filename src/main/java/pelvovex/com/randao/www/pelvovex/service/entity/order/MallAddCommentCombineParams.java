/*
 * Collects product comments for one order so that each comment can be turned into JSON. The outer
 * object holds the order id and a list of MallAddCommentParams. Each entry builds either a
 * first-comment JSONObject with a score, or a follow-up JSONObject that sends the same text under
 * appendContent. Both classes are Serializable, so the whole set can be passed through Java
 * serialization, and nothing here writes orderId into JSON.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.order;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MallAddCommentCombineParams implements Serializable {
    private Long orderId; //订单Id
    private ArrayList<MallAddCommentParams> commentList;



    /**
     * Starts with an empty list, so getCommentList is non-null and callers can add to it directly
     * unless setCommentList replaces it.
     */
    public MallAddCommentCombineParams(){
        commentList =new ArrayList<>();
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }


    public ArrayList<MallAddCommentParams> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<MallAddCommentParams> commentList) {
        this.commentList = commentList;
    }

    /**
     * One comment on an ordered item: the item id, a score, the text and any image URLs.
     */
    public static class MallAddCommentParams implements Serializable{
        private Long orderGoodsId;
        /**
         * Boxed Integer starting at 0, so an unscored comment is sent as 0 rather than left out.
         */
        private Integer score=0;
        private String content;
        private List<String> imgUrlList;

        /**
         * The image list starts out empty, so the size checks in both JSON methods have a list to
         * test.
         */
        public MallAddCommentParams(){
            imgUrlList=new ArrayList<>();
        }

        public Long getOrderGoodsId() {
            return orderGoodsId;
        }

        public void setOrderGoodsId(Long orderGoodsId) {
            this.orderGoodsId = orderGoodsId;
        }

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getImgUrlList() {
            return imgUrlList;
        }

        public void setImgUrlList(List<String> imgUrlList) {
            this.imgUrlList = imgUrlList;
        }

        /**
         * Builds the JSON for a first comment: orderGoodsId, score and content are always put, and
         * imgUrlList is added as a JSONArray only when it has at least one URL. With Android's
         * JSONObject a null orderGoodsId or content leaves that key out instead of storing null. A
         * JSONException is logged and the partly filled object is still returned.
         */
        public JSONObject getJSONObject(){
            JSONObject jsonObject=new JSONObject();
            try{
                jsonObject.put("orderGoodsId",orderGoodsId);
                jsonObject.put("score",score);
                jsonObject.put("content",content);
                if(imgUrlList.size()>0){
                    jsonObject.put("imgUrlList",new JSONArray(imgUrlList));
                }
            }catch (JSONException ex){
                Log.e("JSONException: ",ex.getMessage());
            }
            return jsonObject;
        }

        /**
         * Builds the JSON for a follow-up comment: the same content field is sent under the key
         * appendContent and score is left out, while orderGoodsId and imgUrlList follow the same
         * rules as in getJSONObject.
         */
        public JSONObject getAppendJSONObject(){
            JSONObject jsonObject=new JSONObject();
            try{
                jsonObject.put("orderGoodsId",orderGoodsId);
                jsonObject.put("appendContent",content);
                if(imgUrlList.size()>0){
                    jsonObject.put("imgUrlList",new JSONArray(imgUrlList));
                }
            }catch (JSONException ex){
                Log.e("JSONException: ",ex.getMessage());
            }
            return jsonObject;
        }
    }

}
