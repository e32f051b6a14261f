/*
 * Holds one vote option's id, text and count, all kept as strings and set by VoteParser, so the
 * count is not stored as a number.
 */
package unnamed;

/**
 * 投票项
 *
 */
public class Vote {
	private String voteId; 			// 详细id
	private String voteContent; 	// 投票内容
	private String voteCount; 	// 票数
	public void setVoteId(String voteId) {
		this.voteId = voteId;
	}
	public void setVoteContent(String voteContent) {
		this.voteContent = voteContent;
	}
	public void setVoteCount(String voteCount) {
		this.voteCount = voteCount;
	}
	
}
