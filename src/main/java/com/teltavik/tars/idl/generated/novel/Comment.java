/*
 * Describes one comment: ids, author and target users, text, counters, timestamps, nested
 * sub-comments, mentioned users and several numeric ids. It converts that data to and from the
 * Tars binary format. writeTo and readFrom map the nineteen fields to tags 0 to 18 in the order of
 * the constructor arguments. Each nested struct or array is decoded from its own static template:
 * cache_user, cache_toUser, cache_subComments and cache_atUsers. Tag numbers and types in the two
 * methods must stay matched, and a new field needs a new tag in both. display and equals visit the
 * fields in the same tag order.
 */
package com.teltavik.tars.idl.generated.novel;

import com.qq.tars.protocol.util.TarsDisplayer;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.util.TarsUtil;

import com.tars.tup.tars.TarsStruct;

public final class Comment extends TarsStruct implements Cloneable {
    public UserBase[] atUsers;
    public long bookId;
    public int commentType;
    public String content;
    public long createTime;
    public int deleted;
    public long id;
    public String idstr;
    public int likeCnt;
    public boolean liked;
    public int paragraph;
    public long parentId;
    public int star;
    public int subCommentCnt;
    public SubComment[] subComments;
    public long subjectId;
    public long toCmtId;
    public UserBase toUser;
    public UserBase user;

    /**
     * Starting values are empty strings for idstr and content, null for every struct and array,
     * zero for every number, and true for liked.
     */
    public Comment() {
        this.id = 0;
        this.idstr = "";
        this.user = null;
        this.toUser = null;
        this.content = "";
        this.likeCnt = 0;
        this.subCommentCnt = 0;
        this.subComments = null;
        this.createTime = 0;
        this.deleted = 0;
        this.parentId = 0;
        this.commentType = 0;
        this.liked = true;
        this.atUsers = null;
        this.toCmtId = 0;
        this.star = 0;
        this.bookId = 0;
        this.subjectId = 0;
        this.paragraph = 0;
    }

    /**
     * All nineteen fields are reset to their defaults and then set from the arguments. The result
     * holds exactly the arguments, with nulls kept as given.
     */
    public Comment(long id, String idstr, UserBase user, UserBase toUser, String content, int likeCnt, int subCommentCnt, SubComment[] subComments, long createTime, int deleted, long parentId, int commentType, boolean liked, UserBase[] atUsers, long toCmtId, int star, long bookId, long subjectId, int paragraph) {
        this.id = 0;
        this.idstr = "";
        this.user = null;
        this.toUser = null;
        this.content = "";
        this.likeCnt = 0;
        this.subCommentCnt = 0;
        this.subComments = null;
        this.createTime = 0;
        this.deleted = 0;
        this.parentId = 0;
        this.commentType = 0;
        this.liked = true;
        this.atUsers = null;
        this.toCmtId = 0;
        this.star = 0;
        this.bookId = 0;
        this.subjectId = 0;
        this.paragraph = 0;
        this.id = id;
        this.idstr = idstr;
        this.user = user;
        this.toUser = toUser;
        this.content = content;
        this.likeCnt = likeCnt;
        this.subCommentCnt = subCommentCnt;
        this.subComments = subComments;
        this.createTime = createTime;
        this.deleted = deleted;
        this.parentId = parentId;
        this.commentType = commentType;
        this.liked = liked;
        this.atUsers = atUsers;
        this.toCmtId = toCmtId;
        this.star = star;
        this.bookId = bookId;
        this.subjectId = subjectId;
        this.paragraph = paragraph;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Prints every field in tag order. Nested users and sub-comment arrays are rendered by
        // TarsDisplayer at the given indent level.
        TarsDisplayer _os = new TarsDisplayer(sb, level);
        _os.display(this.id, "id");
        _os.display(this.idstr, "idstr");
        _os.display(this.user, "user");
        _os.display(this.toUser, "toUser");
        _os.display(this.content, "content");
        _os.display(this.likeCnt, "likeCnt");
        _os.display(this.subCommentCnt, "subCommentCnt");
        _os.display(this.subComments, "subComments");
        _os.display(this.createTime, "createTime");
        _os.display(this.deleted, "deleted");
        _os.display(this.parentId, "parentId");
        _os.display(this.commentType, "commentType");
        _os.display(this.liked, "liked");
        _os.display(this.atUsers, "atUsers");
        _os.display(this.toCmtId, "toCmtId");
        _os.display(this.star, "star");
        _os.display(this.bookId, "bookId");
        _os.display(this.subjectId, "subjectId");
        _os.display(this.paragraph, "paragraph");
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        boolean z = true;
        Comment at = (Comment) o;
        // Chains TarsUtil.equals over all nineteen fields in tag order; the first mismatch makes
        // the result false. Nested users and sub-comments are compared through TarsUtil.equals, so
        // their own equality decides those parts.
        if (!TarsUtil.equals(this.id, at.id) || !TarsUtil.equals(this.idstr, at.idstr) || !TarsUtil.equals(this.user, at.user) || !TarsUtil.equals(this.toUser, at.toUser) || !TarsUtil.equals(this.content, at.content) || !TarsUtil.equals(this.likeCnt, at.likeCnt) || !TarsUtil.equals(this.subCommentCnt, at.subCommentCnt) || !TarsUtil.equals(this.subComments, at.subComments) || !TarsUtil.equals(this.createTime, at.createTime) || !TarsUtil.equals(this.deleted, at.deleted) || !TarsUtil.equals(this.parentId, at.parentId) || !TarsUtil.equals(this.commentType, at.commentType) || !TarsUtil.equals(this.liked, at.liked) || !TarsUtil.equals(this.atUsers, at.atUsers) || !TarsUtil.equals(this.toCmtId, at.toCmtId) || !TarsUtil.equals(this.star, at.star) || !TarsUtil.equals(this.bookId, at.bookId) || !TarsUtil.equals(this.subjectId, at.subjectId) || !TarsUtil.equals(this.paragraph, at.paragraph)) {
            z = false;
        }
        return z;
    }

    public String fullClassName() {
        return "com.teltavik.tars.idl.generated.novel.Comment";
    }

    public UserBase[] getAtUsers() {
        return this.atUsers;
    }

    public long getBookId() {
        return this.bookId;
    }

    public int getCommentType() {
        return this.commentType;
    }

    public String getContent() {
        return this.content;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public int getDeleted() {
        return this.deleted;
    }

    public long getId() {
        return this.id;
    }

    public String getIdstr() {
        return this.idstr;
    }

    public int getLikeCnt() {
        return this.likeCnt;
    }

    public boolean getLiked() {
        return this.liked;
    }

    public int getParagraph() {
        return this.paragraph;
    }

    public long getParentId() {
        return this.parentId;
    }

    public int getStar() {
        return this.star;
    }

    public int getSubCommentCnt() {
        return this.subCommentCnt;
    }

    public SubComment[] getSubComments() {
        return this.subComments;
    }

    public long getSubjectId() {
        return this.subjectId;
    }

    public long getToCmtId() {
        return this.toCmtId;
    }

    public UserBase getToUser() {
        return this.toUser;
    }

    public UserBase getUser() {
        return this.user;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(TarsInputStream _is) {
        // Each primitive read passes the field's current value as the fallback. For example, a
        // stream that stops after tag 12 leaves toCmtId, star, bookId, subjectId and paragraph
        // unchanged.
        this.id = _is.read(this.id, 0, false);
        // idstr is read as a string under tag 1, separate from the numeric id under tag 0.
        this.idstr = _is.readString(1, false);
        // user and toUser use two separate UserBase templates, and the decoded struct is cast back
        // to UserBase.
        this.user = (UserBase) _is.read(cache_user, 2, false);
        this.toUser = (UserBase) _is.read(cache_toUser, 3, false);
        this.content = _is.readString(4, false);
        this.likeCnt = _is.read(this.likeCnt, 5, false);
        // subCommentCnt is decoded as a plain number. Nothing here ties it to the length of the
        // subComments array read next.
        this.subCommentCnt = _is.read(this.subCommentCnt, 6, false);
        // The single SubComment in cache_subComments fixes the element type decoded for tag 7.
        this.subComments = (SubComment[]) _is.read(cache_subComments, 7, false);
        this.createTime = _is.read(this.createTime, 8, false);
        this.deleted = _is.read(this.deleted, 9, false);
        this.parentId = _is.read(this.parentId, 10, false);
        this.commentType = _is.read(this.commentType, 11, false);
        this.liked = _is.read(this.liked, 12, false);
        // cache_atUsers holds one UserBase, which fixes the element type of the mention list under
        // tag 13.
        this.atUsers = (UserBase[]) _is.read(cache_atUsers, 13, false);
        this.toCmtId = _is.read(this.toCmtId, 14, false);
        this.star = _is.read(this.star, 15, false);
        this.bookId = _is.read(this.bookId, 16, false);
        this.subjectId = _is.read(this.subjectId, 17, false);
        this.paragraph = _is.read(this.paragraph, 18, false);
    }

    public void setAtUsers(UserBase[] atUsers) {
        this.atUsers = atUsers;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdstr(String idstr) {
        this.idstr = idstr;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setParagraph(int paragraph) {
        this.paragraph = paragraph;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setSubCommentCnt(int subCommentCnt) {
        this.subCommentCnt = subCommentCnt;
    }

    public void setSubComments(SubComment[] subComments) {
        this.subComments = subComments;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public void setToCmtId(long toCmtId) {
        this.toCmtId = toCmtId;
    }

    public void setToUser(UserBase toUser) {
        this.toUser = toUser;
    }

    public void setUser(UserBase user) {
        this.user = user;
    }

    @Override
    public void writeTo(TarsOutputStream _os) {
        // Primitive fields are written unconditionally, and each reference field is written only
        // when it is not null.
        _os.write(this.id, 0);
        // A null idstr leaves tag 1 out of the output; the empty string set by the constructors is
        // still written.
        if (this.idstr != null) {
            _os.write(this.idstr, 1);
        }
        // A comment with a user but no toUser writes tag 2 and omits tag 3. readFrom then sees no
        // tag 3 for toUser.
        if (this.user != null) {
            _os.write(this.user, 2);
        }
        if (this.toUser != null) {
            _os.write(this.toUser, 3);
        }
        if (this.content != null) {
            _os.write(this.content, 4);
        }
        _os.write(this.likeCnt, 5);
        _os.write(this.subCommentCnt, 6);
        // A null subComments array omits tag 7. Each non-null element is encoded by its own
        // SubComment logic.
        if (this.subComments != null) {
            _os.write(this.subComments, 7);
        }
        _os.write(this.createTime, 8);
        _os.write(this.deleted, 9);
        _os.write(this.parentId, 10);
        _os.write(this.commentType, 11);
        _os.write(this.liked, 12);
        // A null atUsers array leaves tag 13 out of the output.
        if (this.atUsers != null) {
            _os.write(this.atUsers, 13);
        }
        // Tags 14 to 18 are primitives and are written on every call, after the optional mention
        // list.
        _os.write(this.toCmtId, 14);
        _os.write(this.star, 15);
        _os.write(this.bookId, 16);
        _os.write(this.subjectId, 17);
        _os.write(this.paragraph, 18);
    }

    /**
     * Static decoding templates shared by every instance. The two arrays get their single element
     * in the static block below.
     */
    public static UserBase cache_user = new UserBase();
    public static UserBase cache_toUser = new UserBase();
    public static SubComment[] cache_subComments = new SubComment[1];
    public static UserBase[] cache_atUsers = new UserBase[1];

    static {
        cache_subComments[0] = new SubComment();
        cache_atUsers[0] = new UserBase();
    }

    public String className() {
        return "novel.Comment";
    }
}
