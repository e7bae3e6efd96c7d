/*
 * Models one page of user comments on a building: the building name plus a CommentPage holding a
 * total count and a list of Comment entries, each of which may carry CommentImage pictures. Data
 * nests from CommentList2 to CommentPage to Comment to CommentImage, all through plain getters and
 * setters with no checks. CommentPage, Comment and CommentImage are non-static inner classes, so
 * each instance is bound to an enclosing object and is created from one, as in list.new Comment().
 * Serializing any of them also writes its chain of enclosing objects, which works because each
 * enclosing class is Serializable.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import java.io.Serializable;
import java.util.List;

public class CommentList2 implements Serializable {
    private String buildingName;
    private CommentPage list;

    public String getBuildingName() {
        return buildingName;
    }

    public CommentPage getList() {
        return list;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setList(CommentPage list) {
        this.list = list;
    }
   public class CommentPage implements Serializable{
        /**
         * totalCount and the size of val are set separately and nothing here keeps them equal, so
         * one page's list can hold fewer entries than totalCount.
         */
        private int totalCount;
        private List<Comment> val;

        public int getTotalCount() {
            return totalCount;
        }

        public List<Comment> getVal() {
            return val;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setVal(List<Comment> val) {
            this.val = val;
        }
    }
   public class Comment implements Serializable{
        private String buildingName;
        private List<CommentImage> commentPic;
        private String content;
        /**
         * createTime is kept as a String here, unlike the long createTime in UserInfo, so date
         * handling is left to callers.
         */
        private String createTime;
        private String headPic;

        public String getCreateTime() {
            return createTime;
        }

        private String headPicUrl;
        private String id;
        /**
         * isCryptonym and isSee are Strings, not booleans; their getters return the raw text, and
         * this class gives no meaning to any value.
         */
        private String isCryptonym;
        private String isSee;
        private String nickName;
        /**
         * Primitive float, so it reads 0.0 when never set.
         */
        private float score;
        private String userType;

        public String getBuildingName() {
            return buildingName;
        }

        public List<CommentImage> getCommentPic() {
            return commentPic;
        }

        public String getContent() {
            return content;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public String getId() {
            return id;
        }

        public String getIsCryptonym() {
            return isCryptonym;
        }

        public String getIsSee() {
            return isSee;
        }

        public String getNickName() {
            return nickName;
        }

        public float getScore() {
            return score;
        }

        public String getUserType() {
            return userType;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setCommentPic(List<CommentImage> commentPic) {
            this.commentPic = commentPic;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCryptonym(String isCryptonym) {
            this.isCryptonym = isCryptonym;
        }

        public void setIsSee(String isSee) {
            this.isSee = isSee;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

       /**
        * Inner class of Comment, so each CommentImage holds its Comment, which in turn holds its
        * CommentList2.
        */
       public class CommentImage implements Serializable{
            private String image;

           public String getImage() {
               return image;
           }

           public void setImage(String image) {
               this.image = image;
           }
        }
    }
}
